// Stand-in for Firebase components' LazySet: the set of instances from the providers added to it.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LazySet implements Provider {
    public final Set<Provider> providers = new CopyOnWriteArraySet<>();

    public void add(Provider provider) {
        providers.add(provider);
    }

    @Override
    public Object get() {
        Set<Object> values = new HashSet<>();
        for (Provider provider : providers) {
            values.add(provider.get());
        }
        return values;
    }
}

// Stand-in for Firebase components' OptionalProvider: empty until the real provider is set.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class OptionalProvider implements Provider {
    public volatile Provider delegate;

    public void set(Provider provider) {
        this.delegate = provider;
    }

    @Override
    public Object get() {
        Provider current = delegate;
        return current == null ? null : current.get();
    }
}

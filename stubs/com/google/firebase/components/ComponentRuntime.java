// Stand-in for Firebase's ComponentRuntime: b and d are the deferred steps that hand a late
// provider to an optional dependency and to a set dependency.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {
    public static void b(OptionalProvider optional, Provider provider) {
        optional.set(provider);
    }

    public static void d(LazySet set, Provider provider) {
        set.add(provider);
    }
}

// Stand-in for Glide's FactoryPools: a(size, factory) is threadSafe, a pool of up to size instances.
package com.bumptech.glide.util.pool;

import unnamed.ObjectPool;

public final class FactoryPools {
    public interface Factory {
        Object create();
    }

    public static d a(int size, Factory factory) {
        return new d(new ObjectPool(size), factory);
    }
}

// Stand-in for Glide's FactoryPools.FactoryPool (obfuscated as d): acquire hands out a released
// instance, or a new one from the factory when none is kept.
package com.bumptech.glide.util.pool;

import unnamed.InstancePool;
import unnamed.ObjectPool;

public final class d implements InstancePool {
    public final ObjectPool pool;
    public final FactoryPools.Factory factory;

    public d(ObjectPool pool, FactoryPools.Factory factory) {
        this.pool = pool;
        this.factory = factory;
    }

    @Override
    public synchronized Object acquire() {
        Object instance = pool.acquire();
        return instance != null ? instance : factory.create();
    }

    @Override
    public synchronized boolean release(Object instance) {
        return pool.release(instance);
    }
}

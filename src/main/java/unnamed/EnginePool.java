/*
 * Holds a Glide engine provider, a pool that FactoryPools builds with an EnginePoolFactory tied to
 * this object, and a counter.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

public final class EnginePool {
    public final com.bumptech.glide.load.engine.e provider;
    public final com.bumptech.glide.util.pool.d pool = FactoryPools.a(150, new EnginePoolFactory(this));
    public int count;

    public EnginePool(com.bumptech.glide.load.engine.e provider) {
        this.provider = provider;
    }
}

// Stand-in for Glide's Engine job factory: each job it creates gets the holder's provider.
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

public final class EnginePoolFactory implements FactoryPools.Factory {
    public final EnginePool holder;

    public EnginePoolFactory(EnginePool holder) {
        this.holder = holder;
    }

    @Override
    public Object create() {
        return new com.bumptech.glide.load.engine.f(holder.provider);
    }
}

// Stand-in for androidx.core's Pools.Pool: acquire hands out a kept instance, release keeps one.
package unnamed;

public interface InstancePool {
    Object acquire();

    boolean release(Object instance);
}

/*
 * Fixed-capacity stack of reusable objects: release pushes, acquire pops the most recently
 * released one, and both share the items array with size counting the filled slots. With capacity
 * 3, releasing a, b and c fills it, a fourth release returns false, and acquire then yields c.
 */
package unnamed;

public class ObjectPool implements InstancePool
{
    public final Object[] items;
    public int size;
    public final int mode;

    public ObjectPool(int maxPoolSize)
    {
        this.mode = 0;
        if (maxPoolSize <= 0)
        {
            Checks.failArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    public boolean release(Object instance)
    {
        if (instance == null)
        {
            throw new NullPointerException();
        }
        // The duplicate check compares references with ==, not equals, so an equal but distinct
        // object is accepted.
        if (isInThePool(instance))
        {
            Checks.failState("Already in the pool!");
            return false;
        }
        if (size < items.length)
        {
            items[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    private boolean isInThePool(Object instance)
    {
        for (int i = 0; i < size; i++)
        {
            if (items[i] == instance)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object acquire()
    {
        if (size > 0)
        {
            int lastItemIndex = size - 1;
            Object item = items[lastItemIndex];
            // Clears the slot so the pool stops referencing an object it has handed out.
            items[lastItemIndex] = null;
            size--;

            return item;
        }
        return null;
    }

    /*
     * This version avoids checking if the pool contains the instance already
     * therefore make it faster because there's no loop over the pool.
     */
    public void releaseUnchecked(PooledItem instance)
    {
        if (size < items.length)
        {
            items[size] = instance;
            size++;
        }
    }

    public ObjectPool()
    {
        this.mode = 1;
        this.items = new Object[256];
    }
}

// Stand-in for Glide's ModelCache.ModelKey: a (model, width, height) key; released keys wait in
// pool for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Object model;
    public int width;
    public int height;
}

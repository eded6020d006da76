/*
 * Abstract Kotlin AbstractList marked RandomAccess, so indexed access counts as fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends kotlin.collections.AbstractList implements RandomAccess {}

/*
 * An array-backed random-access list whose elements occupy the first size slots of elements. Every
 * mutator first calls the inherited ensureMutable check, which is tied to the mutable flag.
 * Appends and inserts into a full array grow it to size*3/2+1, and every add, remove or set bumps
 * modCount. EMPTY is a shared instance built with mutable false; copyWithCapacity returns a
 * mutable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends FreezableList implements RandomAccess {
  /**
   * Built with a zero-length array and mutable set to false.
   */
  public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
  public Object[] elements;
  public int size;

  /**
   * The array is kept, not copied. size must not exceed elements.length, because get reads
   * elements[index] for any index below size.
   */
  public ObjectArrayList(Object[] elements, int size, boolean mutable) {
    this.mutable = mutable;
    this.elements = elements;
    this.size = size;
  }

  /**
   * Valid indexes are 0 to size-1. With size 3, index 3 or -1 throws.
   */
  public final void checkIndex(int index) {
    if (index < 0 || index >= this.size) {
      throw new IndexOutOfBoundsException(
          JsScriptBuilder.concat(index, "Index:", ", Size:").append(this.size).toString());
    }
  }

  /**
   * Returns a mutable copy whose array length is capacity. For example, size 4 with capacity 10
   * gives six trailing null slots. A capacity below size goes to Errors.fail instead.
   */
  public final ObjectArrayList copyWithCapacity(int capacity) {
    if (capacity >= this.size) {
      return new ObjectArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
    }
    Errors.fail();
    return null;
  }

  @Override
  public final void add(int index, Object element) {
    ensureMutable();
    // index may equal size, which appends at the end.
    if (index >= 0) {
      int currentSize = this.size;
      if (index <= currentSize) {
        Object[] current = this.elements;
        if (currentSize < current.length) {
          // With spare room, the tail shifts right by one in place to free the slot at index.
          System.arraycopy(current, index, current, index + 1, currentSize - index);
        } else {
          // Grow by half when the backing array is full.
          Object[] grown = new Object[((currentSize * 3) / 2) + 1];
          // When growing, the prefix is copied first and the tail is copied one slot further
          // right, leaving the slot at index empty. For example, a full array of 10 grows to
          // 10*3/2+1 = 16.
          System.arraycopy(current, 0, grown, 0, index);
          System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
          this.elements = grown;
        }
        this.elements[index] = element;
        this.size++;
        modCount++;
        return;
      }
    }
    throw new IndexOutOfBoundsException(
        JsScriptBuilder.concat(index, "Index:", ", Size:").append(this.size).toString());
  }

  @Override
  public final boolean add(Object element) {
    ensureMutable();
    int currentSize = this.size;
    Object[] current = this.elements;
    // The +1 ensures growth even from a zero-length array: a length of 0 becomes 1.
    if (currentSize == current.length) {
      this.elements = Arrays.copyOf(current, ((currentSize * 3) / 2) + 1);
    }
    Object[] target = this.elements;
    int position = this.size;
    this.size = position + 1;
    target[position] = element;
    modCount++;
    return true;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return this.elements[index];
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    Object[] current = this.elements;
    Object removed = current[index];
    int currentSize = this.size;
    // Removing the last element needs no shift. Otherwise (size - index - 1) elements move left;
    // with size 5, removing index 1 moves 3.
    if (index < currentSize - 1) {
      System.arraycopy(current, index + 1, current, index, (currentSize - index) - 1);
    }
    this.size--;
    modCount++;
    return removed;
  }

  @Override
  public final Object set(int index, Object element) {
    ensureMutable();
    checkIndex(index);
    Object[] current = this.elements;
    Object previous = current[index];
    current[index] = element;
    // set also counts as a modification here.
    modCount++;
    return previous;
  }

  @Override
  public final int size() {
    return this.size;
  }

}

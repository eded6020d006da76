/*
 * Iterator over four kinds of set, chosen by kind. Kinds 0 and 2 walk a window of a backing Object
 * array, from start() to end() or from offset() to length(). Kind 1 and any other value read the
 * words array of a SmallBits or LargeBits held in a Holder, up to size. index counts elements
 * already returned, starting at 0, and removal is never supported.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MultiIterator implements Iterator<Object> {
    public int index;
    public final AbstractSet source;
    public final int kind;

    public MultiIterator(AbstractSet source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    public boolean hasNext() {
        switch (this.kind) {
            case 0 : {
                int position = this.index;
                ArraySlice slice = (ArraySlice)this.source;
                // The window size is end minus start, so index runs from 0 up to that count, not
                // over absolute array positions.
                return position < slice.end() - slice.start();
            }
            case 1:
                return this.index < ((SmallBits) ((Holder)this.source).value).size;
            case 2:
                int position = this.index;
                OffsetSlice offsetSlice = (OffsetSlice)this.source;
                return position < offsetSlice.length() - offsetSlice.offset();
            default:
                return this.index < ((LargeBits) ((Holder)this.source).value).size;
        }
    }

    public Object next() {
        done : {
            switch (this.kind) {
                case 0: {
                    int position = this.index;
                    ArraySlice slice = (ArraySlice)this.source;
                    int size = slice.end() - slice.start();
                    int arrayIndex = 0;
                    if (position < size) {
                        int nextIndex = position + 1;
                        ArrayHolder holder = slice.backing;
                        // For start 3 and end 6, index 0, 1 and 2 read array[3], array[4] and
                        // array[5].
                        arrayIndex = slice.start() + position;
                        this.index = nextIndex;
                        Object[] array = holder.array;
                        Object element = array[arrayIndex];
                        return element;
                    }
                    // Past the end this falls to IteratorErrors.exhausted; if that returns, next()
                    // returns null.
                    IteratorErrors.exhausted();
                    break done;
                }
                // Unlike kinds 0 and 2, the index is not compared with size here, so callers rely
                // on hasNext.
                case 1: {
                    SmallBits bits = (SmallBits) ((Holder)this.source).value;
                    int word = bits.words[this.index++];
                    // Only the low five bits of the word (0 to 31) go to valueAt; a word of 37
                    // gives 5.
                    int mask = 31;
                    return bits.valueAt(word & mask);
                }
                case 2: {
                    int position = this.index;
                    OffsetSlice slice = (OffsetSlice)this.source;
                    int size = slice.length() - slice.offset();
                    int arrayIndex = 0;
                    if (position < size) {
                        int nextIndex = position + 1;
                        ArrayHolder holder = slice.backing;
                        arrayIndex = slice.offset() + position;
                        this.index = nextIndex;
                        Object[] array = holder.array;
                        Object element = array[arrayIndex];
                        return element;
                    }
                    // Past the end, index stays unchanged and null is returned if exhausted()
                    // returns.
                    IteratorErrors.exhausted();
                    break done;
                }
                default: {
                    // index is advanced before the word is read, and the low five bits select the
                    // value as in kind 1.
                    int position = this.index++;
                    LargeBits bits = (LargeBits) ((Holder)this.source).value;
                    int word = bits.words[position];
                    int mask = 31;
                    return bits.valueAt(word & mask);
                }
            }
        }
        return null;
    }

    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}

// Stand-in for the packed value table that MultiIterator kind 1 walks: each word's low five bits pick a value.
package unnamed;

public class SmallBits {
    public final int[] words;
    public final int size;
    public final Object[] values;

    public SmallBits(int[] words, Object[] values) {
        this.words = words;
        this.size = words.length;
        this.values = values;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}

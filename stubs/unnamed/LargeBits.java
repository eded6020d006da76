// Stand-in for the larger packed value table, walked by MultiIterator's default kind the same way as SmallBits.
package unnamed;

public final class LargeBits extends SmallBits {
    public LargeBits(int[] words, Object[] values) {
        super(words, values);
    }
}

// Stand-in for protobuf-lite's IntArrayList: ints held in an array.
package unnamed;

public final class IntArrayValues implements IntValues {
    public final int[] values;

    public IntArrayValues(int... values) {
        this.values = values;
    }

    public int getInt(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}

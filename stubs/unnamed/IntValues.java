// Stand-in for protobuf-lite's Internal.IntList: a list of ints.
package unnamed;

public interface IntValues {
    int size();
}

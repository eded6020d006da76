// Stand-in for Play services' status callback target: told the result of a remote call.
package unnamed;

public interface CallbackTarget {
    void onResult(int status, Object result);
}

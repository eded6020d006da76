// Stand-in for Play services' OnSuccessListener: told the result of a task that succeeded.
package unnamed;

public interface OnSuccessListener {
    void onSuccess(Object result);
}

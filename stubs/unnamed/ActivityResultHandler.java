// Stand-in for androidx.activity.result's ActivityResultCallback.
package unnamed;

public interface ActivityResultHandler {
    void onResult(Object result);
}

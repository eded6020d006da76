package unnamed;

/**
 * Receives an activity result (androidx's ActivityResultCallback).
 */
public interface ResultCallback {
    void onActivityResult(Object result);
}

// Stand-in for Play services' AppSet error.
package unnamed;

public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}

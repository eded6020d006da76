// Stand-in for Play services' executor holder: its background executor.
package unnamed;

public final class BackgroundExecutorHolder {
    public static final BackgroundExecutor executor = new BackgroundExecutor();
}

// Stand-in for WorkManager's Logger.get(): warnings go to the SDK logger.
package unnamed;

public final class LoggerFactory {
    public static LoggerFactory get() {
        return new LoggerFactory();
    }

    public void warning(String tag, String message) {
        Logger.instance.warn(tag, message);
    }
}

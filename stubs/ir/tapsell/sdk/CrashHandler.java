// Stand-in for the legacy Tapsell SDK's uncaught exception handler: passes every crash on to the previous handler.
package ir.tapsell.sdk;

import android.app.Application;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReporter reporter;
    public final Application application;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(CrashReporter reporter, Application application, Thread.UncaughtExceptionHandler previous) {
        this.reporter = reporter;
        this.application = application;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}

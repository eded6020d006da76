/*
 * Uncaught-exception handler that reports crashes caused by Tapsell, wrapped in
 * TapsellUnhandledException together with the thread name, and then passes every exception on to
 * the previously installed handler so the app's usual crash handling still runs.
 */
package ir.tapsell.mediation.core;

import ir.tapsell.sdk.TapsellUtils;

import kotlin.Pair;
import unnamed.Logger;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        if (TapsellUtils.isCausedByTapsell(e)) {
            String name = thread.getName();

            Logger.instance.report(
                    new TapsellUnhandledException(e.getMessage(), e),
                    new Pair[]{new Pair("Thread", name)});
        }

        Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        // With no previous handler, the exception goes no further after reporting.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }
}

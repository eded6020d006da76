/*
 * Mutable state shared by the WorkManager init tasks: the context to initialize, the holder whose
 * executor starts on success, the retry counter, and the fixed 1000 ms delay.
 */
package ir.tapsell.mediation.core;

import android.content.Context;

import unnamed.ComponentHolder;
import unnamed.TimeValue;
import unnamed.Durations;

public final class WorkManagerRetryState {
    public final ComponentHolder componentHolder;
    public final Context context;

    public static final TimeValue initDelay;
    public int attempts;

    static {
        TimeValue orNull = Durations.ofMillis(1000L);
        initDelay = orNull;
    }

    public WorkManagerRetryState(ComponentHolder componentHolder, Context context) {
        this.componentHolder = componentHolder;
        this.context = context;
    }

}

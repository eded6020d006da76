/*
 * One step of a delayed, retried WorkManager setup; every step shares one WorkManagerRetryState.
 * Stage 0 only schedules stage 1 after initDelay. Any other stage initializes WorkManager with the
 * stored context and, on success, logs and starts the holder's executor. On failure it schedules
 * stage 0 again until the attempt limit is reached, then logs a warning. It always returns Unit.
 */
package ir.tapsell.mediation.core;

import android.content.Context;

import unnamed.TimeValue;
import unnamed.FontProviderLookup;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger;
import unnamed.TaskExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.WorkManagerImpl;

public final class WorkManagerInitTask extends Lambda implements Function0 {
    public final int stage;
    public final WorkManagerRetryState retryState;


    public WorkManagerInitTask(WorkManagerRetryState retryState, int stage) {
        super(0);
        this.stage = stage;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke() {
        int stage = this.stage;
        Unit result = Unit.INSTANCE;
        WorkManagerRetryState retryState = this.retryState;

        switch (stage) {
            case 0:
                TimeValue delay = WorkManagerRetryState.initDelay;
                WorkManagerInitTask task = new WorkManagerInitTask(retryState, 1);
                FontProviderLookup.schedule(delay, task);
                break;

            default:
                try {
                    Context context = retryState.context;
                    WorkManagerImpl.initialize(context);
                    Logger.instance.info("Initialization", "WorkManager is initialized.");
                    // The executor is started only after WorkManager initialized without throwing.
                    TaskExecutor executor = (TaskExecutor) retryState.componentHolder.executor;
                    executor.start();
                } catch (Exception ex) {
                    // attempts goes from 0 to 2, so stage 1 runs at most three times; because each
                    // retry goes back through stage 0, tries after a failure are two delays (2 s
                    // with the 1000 ms delay) apart.
                    if (retryState.attempts < 2) {
                        retryState.attempts++;
                        TimeValue initDelay = WorkManagerRetryState.initDelay;
                        FontProviderLookup.schedule(initDelay, new WorkManagerInitTask(retryState, 0));
                    } else {
                        Logger logger = Logger.instance;
                        logger.warn("Tapsell", "Initialization", "WorkManager is needed by Tapsell library but is not initialized. It's probably because you have disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider");
                    }
                }
        }

        return result;
    }
}

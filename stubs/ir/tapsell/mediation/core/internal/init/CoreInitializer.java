// Stand-in for the mediation SDK's Core initializer: registers the Core component, sends logs to logcat by the config, then
// starts WorkManager, fetches the remote config and the default waterfalls, and installs the SDK's crash reporter.
package ir.tapsell.mediation.core.internal.init;

import android.content.Context;

import ir.tapsell.mediation.core.LogcatLogger;
import ir.tapsell.mediation.core.WorkManagerInitTask;
import ir.tapsell.mediation.core.WorkManagerRetryState;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;

import unnamed.ComponentHolder;
import unnamed.ComponentInitializer;
import unnamed.ComponentRegistry;
import unnamed.ConfigFetchContinuation;
import unnamed.CoreComponent;
import unnamed.FontProviderLookup;
import unnamed.Logger;
import unnamed.SdkTasks;
import unnamed.TaskScheduler;

public final class CoreInitializer extends ComponentInitializer {
    @Override
    public void preInitialize(Context context) {
        CoreComponent core = new CoreComponent(context.getApplicationContext());
        Logger.instance.sinks.add(new LogcatLogger(core.getTaskScheduler()));
        ComponentRegistry.register("Core", CoreComponent.class, core);
    }

    @Override
    public void postInitialize(Context context) {
        CoreComponent core = (CoreComponent) ComponentRegistry.get(CoreComponent.class);
        ConfigFetchTask fetch = new ConfigFetchTask(core);
        FontProviderLookup.submit((Runnable) () -> fetch.f(new ConfigFetchContinuation(fetch, null)));
        new WorkManagerInitTask(new WorkManagerRetryState(new ComponentHolder(), context), 1).invoke();
        TaskScheduler.enqueueOneTime(core.getTaskConfig(), SdkTasks.defaultWaterfalls, null, null, null, 14);
        Thread.setDefaultUncaughtExceptionHandler(new ir.tapsell.mediation.core.CrashReporter(Thread.getDefaultUncaughtExceptionHandler()));
    }
}

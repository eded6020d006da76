// Stand-in for the mediation SDK's Core component: the context, Moshi, persistence, the config ("sdk-config"), the
// work scheduler, the Retrofit factory and the mediation server's base URL (a setting; this machine by default).
package unnamed;

import android.content.Context;

import ir.tapsell.mediation.core.moshi.MoshiProvider;

public final class CoreComponent {
    /** Base URL of the mediation server; tests and apps may point it elsewhere. */
    public static volatile String mediationBaseUrl = "http://127.0.0.1:8080/";
    private static PersistenceStore store;
    public final Context context;
    public final MoshiProvider moshiProvider = new MoshiProvider();
    public final TaskScheduler taskScheduler;
    public final TaskScheduler taskConfig;
    public final ApiFactory apiFactory = new ApiFactory();

    public CoreComponent(Context context) {
        this.context = context;
        store = new PersistenceStore(context);
        this.taskScheduler = new TaskScheduler(moshiProvider, store);
        this.taskConfig = new TaskScheduler(context, new TaskExecutorHolder(), store);
    }

    public Context getContext() {
        return context;
    }

    public MoshiProvider getMoshiProvider() {
        return moshiProvider;
    }

    public TaskScheduler getTaskScheduler() {
        return taskScheduler;
    }

    public TaskScheduler getConfigManager() {
        return taskScheduler;
    }

    public TaskScheduler getTaskConfig() {
        return taskConfig;
    }

    public ApiFactory getApiFactory() {
        return apiFactory;
    }

    public EmojiConfigHolder getConfigHolder() {
        return new EmojiConfigHolder(context);
    }

    public EmojiConfigHolder contextProvider() {
        return new EmojiConfigHolder(context);
    }

    public static PersistenceStore preferenceStore() {
        return store;
    }
}

// Stand-in for the mediation SDK's remote config fetch: GETs the app's config from the mediation server (a setting), stores
// its keys in "sdk-config" and tells the config listeners.
package ir.tapsell.mediation.core.tasks;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.functions.Function0;

import unnamed.ComponentRegistry;
import unnamed.CoreComponent;
import unnamed.Logger;
import unnamed.PersistedMap;
import unnamed.TaskScheduler;

public final class ConfigFetchTask {
    public final CoreComponent core;

    public ConfigFetchTask(CoreComponent core) {
        this.core = core;
    }

    public Object f(Object continuation) {
        TaskScheduler config = core.getConfigManager();
        Request request = new Request.Builder().url(CoreComponent.mediationBaseUrl + "sdk-config")
                .header("app-key", String.valueOf(ComponentRegistry.getAppKey())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            ((PersistedMap) config.second).putAll(PersistedMap.parse(response.body().string()));
            for (Object listener : config.listeners.listeners) {
                ((Function0) listener).invoke();
            }
        } catch (Exception e) {
            Logger.instance.warn("Config", "Config fetch failed", e);
        }
        return Unit.INSTANCE;
    }
}

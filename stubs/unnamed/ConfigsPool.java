// Stand-in for the mediation SDK's config pool: a config list read from the "sdk-config" map through Moshi.
package unnamed;

import com.squareup.moshi.Types;

import ir.tapsell.mediation.core.moshi.MoshiProvider;

import java.util.List;

public final class ConfigsPool {
    public final TaskScheduler config;

    public ConfigsPool(TaskScheduler config) {
        this.config = config;
    }

    public static ConfigList configList(ConfigsPool pool, String key, Class type) {
        ConfigList list = new ConfigList();
        Object value = ((PersistedMap) pool.config.second).get(key);
        if (value instanceof List) {
            try {
                List parsed = (List) ((MoshiProvider) pool.config.first).adapter(Types.newParameterizedType(List.class, type))
                        .fromJsonValue(value);
                list.addAll(parsed);
            } catch (RuntimeException e) {
                Logger.instance.warn("Config", "Invalid " + key, e);
            }
        }
        return list;
    }
}

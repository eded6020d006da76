// Stand-in for the mediation SDK's config-backed property: the config value under its key, or the default.
package unnamed;

import kotlin.reflect.KProperty;

public final class ConfigDelegate {
    public final TaskScheduler config;
    public final String key;
    public final String defaultValue;

    public ConfigDelegate(TaskScheduler config, String key, String defaultValue) {
        this.config = config;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object getValue(Object holder, KProperty property) {
        return config.getString(key, defaultValue);
    }
}

// Stand-in for Play services measurement's settings (zzaf): a flag's value for an app, or its default.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MeasurementSettings {
    public final Map<String, Object> values = new HashMap<>();

    private Object get(String appId, SettingFlags.Flag flag) {
        Object value = values.get(appId + "/" + flag.key);
        return value != null ? value : flag.defaultValue;
    }

    public String getStringSetting(String appId, SettingFlags.Flag flag) {
        return (String) get(appId, flag);
    }

    public long getLongSetting(String appId, SettingFlags.Flag flag) {
        return (Long) get(appId, flag);
    }

    public int getIntSetting(String appId, SettingFlags.Flag flag) {
        return (Integer) get(appId, flag);
    }

    public double getDoubleSetting(String appId, SettingFlags.Flag flag) {
        return (Double) get(appId, flag);
    }

    public boolean getBooleanSetting(String appId, SettingFlags.Flag flag) {
        return (Boolean) get(appId, flag);
    }
}

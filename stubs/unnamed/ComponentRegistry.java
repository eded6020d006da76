// Stand-in for the mediation SDK core's component registry: components registered by name and looked up by type, and the app key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentRegistry {
    public static final Map<Class<?>, Object> components = new LinkedHashMap<>();
    public static final Map<String, Object> names = new LinkedHashMap<>();
    public static String appKey;

    public static synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            for (Object candidate : components.values()) {
                if (type.isInstance(candidate)) {
                    return candidate;
                }
            }
        }
        return component;
    }

    public static synchronized void register(String name, Class<?> type, Object component) {
        components.put(type, component);
        names.put(name, component);
    }

    public static String getAppKey() {
        return appKey;
    }
}

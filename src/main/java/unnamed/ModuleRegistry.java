package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The bridge modules by namespace, in the order they were given.
 */
public final class ModuleRegistry {
    public final LinkedHashMap modules;

    public ModuleRegistry(List list) {
        modules = new LinkedHashMap();
        for (Object item : list) {
            BridgeModule module = (BridgeModule) item;
            modules.put(module.getNamespace(), module);
        }
    }
}

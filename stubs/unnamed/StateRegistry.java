// Stand-in for androidx.savedstate's SavedStateRegistry: providers by key, saved into the activity's state.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();

    public final void registerProvider(String key, StateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /**
     * Flat providers' bundles; androidx nests them under one key, keeping unconsumed restored
     * state.
     */
    public final Bundle save() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, StateProvider> entry : providers.entrySet()) {
            bundle.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        return bundle;
    }
}

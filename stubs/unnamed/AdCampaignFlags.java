// Stand-in for a Play services measurement flag group (ad campaign flags): its factory makes a
// flag that supplies its default value and records it in the registry.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class AdCampaignFlags {
    public static final FlagFactory factory = new FlagFactory();

    public static final class FlagFactory {
        public Supplier<Object> createLong(int id, String name, long defaultValue) {
            return register(name, defaultValue);
        }

        public Supplier<Object> createString(int id, String name, String defaultValue) {
            return register(name, defaultValue);
        }

        private Supplier<Object> register(String name, Object defaultValue) {
            MeasurementFlagRegistry.registeredFlags.add(name);
            return Suppliers.ofInstance(defaultValue);
        }
    }
}

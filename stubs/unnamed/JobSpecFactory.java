// Stand-in for the mediation SDK's static component holders (R8 merged other libraries' static helpers under this name).
package unnamed;

public class JobSpecFactory {
    public static CoreComponent coreComponent;
    public static SentryComponent sentryComponent;
    public static ClockComponent clockComponent;
    public static ContextPayload imagePayload;

    // Play services' Preconditions.checkNotEmpty.
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    // Gson's UnsafeAllocator check, merged here: interfaces and abstract classes can't be allocated.
    public static void checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (java.lang.reflect.Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interfaces can't be instantiated! Interface name: " + type.getName());
        }
        if (java.lang.reflect.Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract classes can't be instantiated! Class name: " + type.getName());
        }
    }

    // WorkManager's WorkSpec id to its generation-0 id.
    public static JobSpec toJobSpec(String workSpecId) {
        return new JobSpec(workSpecId);
    }
}

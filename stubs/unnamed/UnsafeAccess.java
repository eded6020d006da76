// Stand-in for protobuf-lite's UnsafeUtil: reads and writes an object field by its Unsafe offset.
package unnamed;

import java.lang.reflect.Field;

public final class UnsafeAccess {
    private static final sun.misc.Unsafe UNSAFE = load();

    /**
     * Throws when Unsafe is missing, where protobuf's UnsafeUtil yields null.
     */
    private static sun.misc.Unsafe load() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(long offset, Object obj) {
        return UNSAFE.getObject(obj, offset);
    }

    public static void putObject(long offset, Object obj, Object value) {
        UNSAFE.putObject(obj, offset, value);
    }
}

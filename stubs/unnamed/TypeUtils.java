// Stand-in for Moshi's internal Util under the name the generated adapters call: delegates to com.squareup.moshi.internal.Util.
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

public final class TypeUtils {
    public static final Class<?> defaultConstructorMarker = Util.DEFAULT_CONSTRUCTOR_MARKER;

    public static JsonDataException unexpectedNull(String property, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(property, jsonName, reader);
    }

    public static JsonDataException missingProperty(String property, String jsonName, JsonReader reader) {
        return Util.missingProperty(property, jsonName, reader);
    }
    public static final java.lang.reflect.Type[] EMPTY_TYPES = Util.EMPTY_TYPE_ARRAY;

    public static java.lang.reflect.Type canonicalize(java.lang.reflect.Type type) {
        return Util.canonicalize(type);
    }

    // Primitive types can't be type arguments.
    public static void checkType(java.lang.reflect.Type type) {
        if ((type instanceof Class) && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }

    public static String typeToString(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}

// Stand-in for Moshi's internal Util under its obfuscated name: l = unexpectedNull, f = missingProperty.
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

public final class hu1 {
    public static JsonDataException l(String property, String jsonName, ak0 reader) {
        return Util.unexpectedNull(property, jsonName, reader.reader);
    }

    public static JsonDataException f(String property, String jsonName, ak0 reader) {
        return Util.missingProperty(property, jsonName, reader.reader);
    }
}

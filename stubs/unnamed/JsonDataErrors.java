// Stand-in for Moshi's internal Util as the generated adapters call it: l = unexpectedNull, f = missingProperty.
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

public final class JsonDataErrors {
    public static JsonDataException l(String property, String jsonName, JsonReaderWrapper reader) {
        return Util.unexpectedNull(property, jsonName, reader.reader);
    }

    public static JsonDataException f(String property, String jsonName, JsonReaderWrapper reader) {
        return Util.missingProperty(property, jsonName, reader.reader);
    }
}

// Stand-in for the legacy Tapsell SDK's extra params check: keys and values must be present and short.
package ir.tapsell.sdk;

import java.util.Map;

public final class ExtraParamsValidator {
    public static void prepare() {
    }

    public static boolean isValid(Map<String, String> extras) {
        if (extras == null) {
            return true;
        }
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null || entry.getKey().length() > 30 || entry.getValue().length() > 100) {
                return false;
            }
        }
        return true;
    }
}

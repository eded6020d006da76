// Stand-in for the legacy Tapsell SDK's log helper (obfuscated as t0): q prints at a priority, D
// gives the log tag for a class name, C logs an error.
package ir.tapsell.sdk;

import android.util.Log;

public class t0 {
    public static void q(boolean force, int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public static String D(String name) {
        return name;
    }

    public static void C(String tag, String message) {
        Log.e(tag, message);
    }
}

// Stand-in for Play services' ConnectionResult: b names a status code.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static String b(int status) {
        return status == 0 ? "SUCCESS" : status == 1 ? "SERVICE_MISSING" : "UNKNOWN_ERROR_CODE(" + status + ")";
    }
}

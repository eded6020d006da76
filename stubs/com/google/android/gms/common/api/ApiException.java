// Stand-in for Play services' ApiException: a failed call's status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(String.valueOf(status.statusCode));
        this.status = status;
    }
}

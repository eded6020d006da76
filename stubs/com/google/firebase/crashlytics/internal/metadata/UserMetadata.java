// Stand-in for Crashlytics' UserMetadata: a is its posted write of the pending metadata.
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    public boolean written;

    public static void a(UserMetadata metadata) {
        metadata.written = true;
    }
}

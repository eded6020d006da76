// Stand-in for com.google.firebase.messaging.FirebaseMessaging: getToken answers with the token the
// host set through setToken, or fails as a device without one would.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    // The tasks MessagingTask runs (obfuscated b and p): b syncs the token when auto-init is on;
    // p sets up proxied notifications, which this stand-in has none of.
    public static void b(FirebaseMessaging messaging) {
        messaging.getToken();
    }

    public static void p(FirebaseMessaging messaging) {
    }

    public static void setToken(String value) {
        token = value;
    }

    public Task<String> getToken() {
        String current = token;
        return current != null ? new Task<>(current, null) : new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}

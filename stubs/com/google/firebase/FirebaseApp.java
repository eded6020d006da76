// Stand-in for com.google.firebase.FirebaseApp: no app exists (as with no Firebase config) until the
// host calls initializeApp; delete removes it again.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    private static final List<FirebaseApp> apps = new ArrayList<>();

    public static List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(apps);
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = new FirebaseApp();
        apps.add(app);
        return app;
    }

    public void delete() {
        apps.remove(this);
    }
}

// Stand-in for Crashlytics' CrashlyticsWorkers: its companion's a, b and c give the messages of the
// failed thread checks.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorkers {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String a() {
            return "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
        }

        public String b() {
            return "Must be called on the main thread, was called on " + Thread.currentThread().getName() + ".";
        }

        public String c() {
            return "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
        }
    }
}

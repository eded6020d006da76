// Stand-in for Firebase Installations: d is its posted registration step, kept as a count.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public int registrations;

    public static void d(FirebaseInstallations installations) {
        installations.registrations++;
    }
}

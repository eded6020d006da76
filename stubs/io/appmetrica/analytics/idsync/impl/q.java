// Stand-in for AppMetrica's id-sync sender (idsync.impl.q, its sync task).
package io.appmetrica.analytics.idsync.impl;

public class q {
    // The request is synced and the controller notes it.
    public static void a(J controller, q sender, G request) {
        controller.synced.add(request);
    }
}

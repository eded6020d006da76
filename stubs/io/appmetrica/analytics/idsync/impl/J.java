// Stand-in for AppMetrica's id-sync controller (idsync.impl.J): keeps the requests synced.
package io.appmetrica.analytics.idsync.impl;

import java.util.ArrayList;
import java.util.List;

public class J {
    public final List<G> synced = new ArrayList<>();
}

// Stand-in for AppMetrica's id-sync request config (idsync.impl.G).
package io.appmetrica.analytics.idsync.impl;

public class G {
}

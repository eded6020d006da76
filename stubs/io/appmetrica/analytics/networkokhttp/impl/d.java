// Stand-in for AppMetrica's OkHttp network client (obfuscated as d): the event listener its calls report to.
package io.appmetrica.analytics.networkokhttp.impl;

import okhttp3.EventListener;

public class d {
    public final EventListener listener;

    public d(EventListener listener) {
        this.listener = listener;
    }
}

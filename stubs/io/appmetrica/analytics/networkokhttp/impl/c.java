// Stand-in for AppMetrica's OkHttp event-listener factory step (obfuscated as c): a call reports to
// the client's listener.
package io.appmetrica.analytics.networkokhttp.impl;

import okhttp3.Call;
import okhttp3.EventListener;

public final class c {
    public static EventListener a(d client, Call call) {
        return client.listener;
    }
}

// Stand-in for an AppMetrica service lifecycle listener (obfuscated as X1): told each service intent.
package io.appmetrica.analytics.impl;

import android.content.Intent;

public interface X1 {
    void a(Intent intent);
}

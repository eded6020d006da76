// Stand-in for AppMetrica's throwable filter interface (obfuscated as t6).
package io.appmetrica.analytics.impl;

public interface t6 {
    boolean a(Throwable throwable);
}

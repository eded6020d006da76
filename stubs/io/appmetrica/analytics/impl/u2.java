// Stand-in for AppMetrica's crash attribution helper (obfuscated as u2): a throwable raised inside AppMetrica.
package io.appmetrica.analytics.impl;

public final class u2 {
    public static boolean a(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                if (element.getClassName().startsWith("io.appmetrica.analytics")) {
                    return true;
                }
            }
        }
        return false;
    }
}

// Stand-in for an AppMetrica location source (obfuscated as u): a(source, manager) reads the last
// known location of its provider.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u {
    public final String provider;

    public u(String provider) {
        this.provider = provider;
    }

    @SuppressWarnings("MissingPermission")
    public static Object a(u source, LocationManager manager) {
        return manager.getLastKnownLocation(source.provider);
    }
}

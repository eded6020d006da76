// Stand-in for AppMetrica's module lifecycle steps (obfuscated as md): a tells a module's observer
// that the first client connected, b that all clients left.
package io.appmetrica.analytics.impl;

import android.content.Intent;

import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class md {
    public static void a(ModuleServiceLifecycleObserver observer, Intent intent) {
        observer.onFirstClientConnected();
    }

    public static void b(ModuleServiceLifecycleObserver observer, Intent intent) {
        observer.onAllClientsDisconnected();
    }
}

// Stand-in for AppMetrica's ModuleServiceLifecycleObserver: told when the service gains its first
// client and loses its last.
package io.appmetrica.analytics.modulesapi.internal.service;

public interface ModuleServiceLifecycleObserver {
    void onFirstClientConnected();

    void onAllClientsDisconnected();
}

/*
 * Runs as a task that fetches one value into a shared AtomicReference. Kinds 0 to 4 read a string,
 * long, int, double or boolean setting for the host's app ID while holding the reference's
 * monitor, then notify it in a finally block, so a waiting thread wakes even if the read throws.
 * Kind 5, and every kind above 5, enqueues a ServiceCall on the host's scheduler that takes the
 * same reference, so the value is filled in later by that call and not by this task.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchTask implements Runnable {

    /**
     * In run, 0 to 4 select a setting type, 5 sends the saved bundle, and any other value sends an
     * SGTM client request.
     */
    public final int kind;

    /**
     * Serves as both the result slot and the monitor that notify is called on. Since notify wakes
     * a single waiter, one waiting thread is woken per task.
     */
    public final AtomicReference result;
    public final MeasurementComponent owner;

    public ValueFetchTask(MeasurementComponent owner, AtomicReference result, int kind) {
        this.kind = kind;
        // Each branch makes the same assignments and the same null check, so kind only matters in
        // run.
        switch (kind) {
            case 1:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 2:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 3:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 4:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            default:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
        }
    }

    /**
     * Handles kind 4 with the same lock, set and notify steps as the inline cases in run.
     */
    private final void fetchValueInto() {
        synchronized (result) {
            try {
                MeasurementHost host = (MeasurementHost) this.owner.host;
                result.set(host.settings.getBooleanSetting(host.identity().appId(), SettingFlags.booleanFlag));
            } finally {
                // Sits in finally so a waiter is woken even when the setting lookup throws.
                result.notify();
            }
        }
    }

    @Override
    public final void run() {
        AtomicReference reference;
        switch (this.kind) {
            case 0:
                // The reference is captured before locking, so the finally block notifies the same
                // object that is locked.
                synchronized ((reference = result)) {
                    try {
                        MeasurementHost host = (MeasurementHost) this.owner.host;
                        this.result.set(host.settings.getStringSetting(host.identity().appId(), SettingFlags.stringFlag));
                        // Returning inside try still runs the finally block, so notify happens
                        // after the value is set.
                        return;
                    } finally {
                        reference.notify();
                    }
                }
            case 1:
                synchronized ((reference = result)) {
                    try {
                        MeasurementHost host = (MeasurementHost) this.owner.host;
                        this.result.set(host.settings.getLongSetting(host.identity().appId(), SettingFlags.longFlag));
                        return;
                    } finally {
                        reference.notify();
                    }
                }
            case 2:
                synchronized ((reference = result)) {
                    try {
                        MeasurementHost host = (MeasurementHost) this.owner.host;
                        this.result.set(host.settings.getIntSetting(host.identity().appId(), SettingFlags.intFlag));
                        return;
                    } finally {
                        reference.notify();
                    }
                }
            case 3:
                synchronized ((reference = result)) {
                    try {
                        MeasurementHost host = (MeasurementHost) this.owner.host;
                        this.result.set(host.settings.getDoubleSetting(host.identity().appId(), SettingFlags.doubleFlag));
                        return;
                    } finally {
                        reference.notify();
                    }
                }
            case 4:
                fetchValueInto();
                return;
            case 5:
                HostedComponent component = this.owner;
                MeasurementHost hostA = (MeasurementHost) component.host;
                PersistedState state = hostA.persistedState;
                // Fails before anything is read or enqueued if the persisted state has not been
                // initialized.
                MeasurementHost.checkInitialized(state);
                Bundle bundle = state.savedBundle.readBundle();
                ServiceScheduler scheduler = ((MeasurementHost) component.host).scheduler();
                AtomicReference result = this.result;
                // Both assertions run before buildRequestInfo. A call from a thread other than the
                // worker thread, or before the scheduler is initialized, stops here with nothing
                // enqueued.
                scheduler.assertOnWorkerThread();
                scheduler.assertInitialized();
                AppRequestInfo requestInfo = scheduler.buildRequestInfo(false);
                // No notify happens in this task for kind 5 or above. Whatever waits on the
                // reference depends on the ServiceCall to set it.
                scheduler.enqueue(new ServiceCall(scheduler, result, requestInfo, bundle, 10, false));
                return;
            default:
                MeasurementHost hostB = (MeasurementHost) this.owner.host;
                ServiceScheduler sgtmScheduler = hostB.scheduler();
                ClientRequest sgtmClient = ClientRequest.forClient(ClientKind.SGTM_CLIENT);
                AtomicReference sgtmResult = this.result;
                sgtmScheduler.assertOnWorkerThread();
                sgtmScheduler.assertInitialized();
                AppRequestInfo sgtmRequestInfo = sgtmScheduler.buildRequestInfo(false);
                sgtmScheduler.enqueue(new ServiceCall(sgtmScheduler, sgtmResult, sgtmRequestInfo, sgtmClient, 11, false));
                return;
        }
    }

    /**
     * Unlike the other constructor, this one skips the null check on owner, and constructorFlag is
     * not read.
     */
    public ValueFetchTask(MeasurementComponent owner, AtomicReference result, int kind, boolean constructorFlag) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }
}

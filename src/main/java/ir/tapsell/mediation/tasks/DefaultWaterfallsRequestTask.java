/*
 * Requests the default waterfalls from the mediation API as background work and finishes the task
 * from the call's callbacks. doWork requires the mediator component, builds a fresh request
 * context, and assembles a WaterfallRequest from the connection type, the network operator name,
 * the current privacy defaults and the configured extra values. The call is handed to CallQueue
 * with a response callback carrying the request context, config and task completion, and a failure
 * callback carrying the task completion. doWork never completes the task itself.
 */
package ir.tapsell.mediation.tasks;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.network.model.ExtraParams;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.network.model.WaterfallRequest;

import java.util.Map;

import kotlin.Lazy;

import unnamed.CallQueue;
import unnamed.TaskCompletion;
import unnamed.MediatorComponent;
import unnamed.MediatorApi;
import unnamed.MediatorConfig;
import unnamed.MediatorDsl;
import unnamed.PayloadCallback;
import unnamed.PrivacyDefaults;
import unnamed.ComponentRegistry;
import unnamed.Logger;
import unnamed.TaskCallback;
import unnamed.TelephonyHolder;
import unnamed.WaterfallRequestContext;

public final class DefaultWaterfallsRequestTask extends BasicTapsellTask {

    public DefaultWaterfallsRequestTask(
            Context context,
            WorkerParameters workerParameters) {
        super("DefaultWaterfallsRequest", context, workerParameters);
    }

    @Override
    public final void doWork(TaskCompletion payload) {
        try {
            // Retrieving components
            if ((MediatorComponent) ComponentRegistry.get(MediatorComponent.class) == null) {
                throw new TapsellException("Error trying to retrieve Mediator instance in default waterfalls request task");
            }
            WaterfallRequestContext requestContext = MediatorDsl.newRequestContext();
            Logger.INSTANCE.debug("Waterfall", "Requesting for default waterfall");
            MediatorConfig config = (MediatorConfig) requestContext.config;
            // Both callbacks hold the task completion; the response callback is wrapped once more
            // with the config when the call is enqueued.
            TaskCallback onResponse = new TaskCallback(requestContext, 6, payload);
            PayloadCallback onFailure = new PayloadCallback(payload, 1);
            MediatorApi api = config.api;
            String appKey = ComponentRegistry.getAppKey();
            TelephonyHolder telephony = config.telephony;
            String networkOperatorName;
            // A missing or failing TelephonyManager, including an exception from its lazy
            // creation, yields a null operator name instead of aborting the request.
            try {
                TelephonyManager telephonyManager = (TelephonyManager) ((Lazy) telephony.telephonyManager).getValue();
                if (telephonyManager != null) {
                    networkOperatorName = telephonyManager.getNetworkOperatorName();
                } else {
                    networkOperatorName = null;
                }
            } catch (Throwable e) {
                networkOperatorName = null;
            }
            // The connection type is sent as its enum constant name.
            String connectionType = config.networkInfo.getConnectionType().name();
            ExtraParams params = new ExtraParams((Map) config.extras.getValue(), null, 2, null);
            // Privacy values are read from PrivacyDefaults at this moment, so the request carries
            // whatever consent was set before the task ran.
            CallQueue.enqueue(api.getDefaultWaterfalls(appKey,
                    new WaterfallRequest(connectionType, networkOperatorName,
                            new PrivacySettings(PrivacyDefaults.consentLevel, PrivacyDefaults.userConsent, PrivacyDefaults.consentString), params)),
                    new TaskCallback(onResponse, 5, config), onFailure);
        } catch (Throwable throwable) {
            // A failure before the enqueue leaves doWork unwrapped, and no callback is ever
            // registered to complete the task.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

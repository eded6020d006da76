/*
 * Requests an updated waterfall for one zone as background work, identified by the zone and
 * request ids given in the work input. doWork reads zone_id and request_id, both required, and the
 * optional request_params string, which it parses back into a map. It then builds a
 * WaterfallRequest from the connection type, network operator name, current privacy defaults, and
 * the configured extras alongside those params. The call is enqueued with a success callback
 * holding the zone id, request context and task completion, wrapped again with the zone id and
 * config, plus a failure callback holding the zone id and task completion.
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import unnamed.CallQueue;
import unnamed.CollectionUtils;
import unnamed.ConsentLevel;
import kotlin.collections.MapsKt;
import unnamed.TaskCompletion;
import unnamed.JsScriptBuilder;
import unnamed.MapUtils;
import unnamed.MediatorComponent;
import unnamed.MediatorApi;
import unnamed.MediatorConfig;
import unnamed.MediatorDsl;
import unnamed.PrivacyDefaults;
import unnamed.ComponentRegistry;
import unnamed.StringUtils;
import unnamed.TaskCallback;
import unnamed.WorkData;
import unnamed.TelephonyHolder;
import unnamed.UpdateCallback;
import unnamed.WaterfallRequestContext;
import unnamed.ZoneCallback;

public final class WaterfallUpdateTask extends BasicTapsellTask {
    public WaterfallUpdateTask(
            Context context,
            WorkerParameters workerParameters
    ) {
        super("WaterfallUpdate", context, workerParameters);
    }

    @Override
    public final void doWork(TaskCompletion payload) {
        try {
            // Retrieving args
            WorkData inputData = this.b.b;
            // The component check comes before the argument checks, so a missing component is
            // reported even when the ids are also absent.
            if ((MediatorComponent) ComponentRegistry.get(MediatorComponent.class) == null) {
                throw new TapsellException("Error trying to retrieve Mediator instance in waterfall update task");
            }
            // A missing zone or request id ends the task with a TapsellException before any
            // request context is created.
            String zoneId = inputData.getString("zone_id");
            if (zoneId == null) {
                throw new TapsellException("No zoneId was provided for waterfall update task");
            }
            String requestId = inputData.getString("request_id");
            if (requestId == null) {
                throw new TapsellException("No requestId was provided for waterfall update task");
            }
            String paramsString = inputData.getString("request_params");
            WaterfallRequestContext requestContext = MediatorDsl.newRequestContext();
            String networkOperatorName = null;
            Map params;
            // A null params string leaves params null, which differs from the empty map produced
            // for "{}".
            if (paramsString != null) {
                try {
                    // "{}" is handled before parsing so an empty body never reaches the key=value
                    // split.
                    if (!paramsString.equals("{}")) {
                        // Params are stored as "key=value" pairs separated by commas
                        Iterable entries = StringUtils.split(paramsString.substring(1, paramsString.length() - 1), new String[]{", "});
                        int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
                        // The map's initial capacity is never below 16.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        params = new LinkedHashMap<>(initialCapacity);
                        for (String entry : (Iterable<String>) entries) {
                            List keyValue = StringUtils.split(entry, new String[]{"="});
                            // An entry without "=" fails on get(1); that and any other exception
                            // here become a TapsellException naming the params string and the
                            // cause's message.
                            params.put((String) keyValue.get(0), (String) keyValue.get(1));
                        }
                    } else {
                        params = MapsKt.emptyMap();
                    }
                } catch (Exception e) {
                    throw new TapsellException(JsScriptBuilder.builder("Invalid request params for ", paramsString, ": ")
                            .append(e.getLocalizedMessage()).toString());
                }
            } else {
                params = null;
            }
            MediatorConfig config = (MediatorConfig) requestContext.config;
            ZoneCallback onSuccess = new ZoneCallback(zoneId, requestContext, payload);
            TaskCallback onFailure = new TaskCallback(zoneId, 7, payload);
            MediatorApi api = config.api;
            String appKey = ComponentRegistry.getAppKey();
            TelephonyHolder telephony = config.telephony;
            // Any failure getting the TelephonyManager or the operator name leaves the name null,
            // so the request is still sent.
            try {
                TelephonyManager telephonyManager = (TelephonyManager) ((Lazy) telephony.telephonyManager).getValue();
                if (telephonyManager != null) {
                    networkOperatorName = telephonyManager.getNetworkOperatorName();
                }
            } catch (Throwable e) {
                // Operator name stays unknown
            }
            String connectionType = config.networkInfo.getConnectionType().name();
            // The parsed params are passed beside the configured extras, and stay null when no
            // params string was given.
            ExtraParams extraParams = new ExtraParams((Map) config.extras.getValue(), params);
            // Privacy values are read from PrivacyDefaults at call time, not stored with the work
            // input.
            ConsentLevel consentLevel = PrivacyDefaults.consentLevel;
            boolean userConsent = PrivacyDefaults.userConsent;
            String consentString = PrivacyDefaults.consentString;
            PrivacySettings settings = new PrivacySettings(consentLevel, userConsent, consentString);
            // The task is completed from these callbacks, not by doWork itself.
            CallQueue.enqueue(api.updateWaterfall(appKey, requestId, zoneId,
                    new WaterfallRequest(connectionType, networkOperatorName, settings, extraParams)),
                    new UpdateCallback(onSuccess, zoneId, config, 3), onFailure);
        } catch (Throwable throwable) {
            // A failure before the enqueue escapes unwrapped through rethrow, and no callback is
            // registered to complete the task.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

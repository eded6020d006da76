/*
 * Handles a rewarded ad request for one zone. It logs the request, rejects it when the app status
 * is disabled or when the extras fail validation, and otherwise queues two tasks. One task goes to
 * the scheduler's queue with the activity. The other goes to the registry's dispatcher queue with
 * a callback that reports the result. Each rejection first reports a ReportAction to the callback
 * (code 0 for status, 1 for parameters), then throws.
 */
package unnamed;

import com.draletro.ShellActivity;

import ir.tapsell.mediation.ad.request.state.InactiveAppStatusError;
import ir.tapsell.mediation.ad.request.state.InvalidRequestParamsError;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class RewardedRequestHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardedConfig config;
    public final String zoneId;
    public final ShellActivity activity;
    public final Map extras;
    public final AdCallback callback;

    public RewardedRequestHandler(
            RewardedConfig config,
            String zoneId,
            ShellActivity activity,
            Map extras,
            AdCallback callback) {
        super(1);
        this.config = config;
        this.zoneId = zoneId;
        this.activity = activity;
        this.extras = extras;
        this.callback = callback;
    }

    public Object invoke(Object enabled) {
        RewardedState state = (RewardedState)this.config.state;
        // The request carries the type in second and the zone id in third; later steps read these
        // fields.
        TaskScheduler request = new TaskScheduler(RequestType.REWARDED, this.zoneId);
        Pair[] entries = new Pair[]{
                new Pair("Type", (RequestType) request.second), new Pair("Zone", (String) request.third), new Pair("Count", 1)
        };
        Logger logger = Logger.INSTANCE;
        Set tags = ArrayUtils.toSet(new TaggedItem[]{new TaggedItem("Mediator"), new TaggedItem("Request")});
        // Builds the log data Type, Zone and Count=1 from the three pairs.
        Map logData = MapUtils.mapOf(Arrays.copyOf(entries, 3));
        logger.log(new LogEvent(logger, "New ad request was received", tags, LogLevel.INFO, null, null, logData, 24));
        // The status check runs before extras validation, so a disabled app is rejected whatever
        // the extras hold.
        if (ir.tapsell.sdk.TapsellUtils.parseAppStatus(state.statusSource).isDisabled()) {
            FontProviderLookup.report(new ReportAction(this.callback, 0));
            throw sneakyThrow(InactiveAppStatusError.a);
        } else {
            Map extras = this.extras;
            // Null extras skip validation completely, but an empty map counts as invalid.
            if (extras != null) {
                boolean empty = extras.isEmpty();
                boolean invalid = false;
                if (!empty) {
                    // an entry is invalid when its key or value is missing or the value is shorter than 30 chars
                    for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                        // Every value must be a String of at least 30 characters; a 29-character
                        // value, or a null key or value, makes the whole map invalid.
                        if (entry.getKey() != null && entry.getValue() != null) {
                            String value = (String) entry.getValue();
                            if (value == null || value.length() >= 30) {
                                continue;
                            }
                        }
                        invalid = true;
                        break;
                    }
                }

                if (empty | invalid) {
                    FontProviderLookup.report(new ReportAction(this.callback, 1));
                    throw sneakyThrow(new InvalidRequestParamsError());
                }
            }

            // The scheduler task is queued before the registry task, and both go through queue
            // submit calls rather than running here.
            TaskScheduler scheduler = state.scheduler;
            ((TaskQueue) ((QueueHolder) scheduler.second).queue).submit(new SchedulerTask(scheduler, this.activity, 1));
            RequestRegistry registry = state.registry;
            RequestResultCallback resultCallback = new RequestResultCallback(state, request, this.activity, this.callback);
            ((TaskQueue) ((RequestDispatcher) registry.dispatcher).queue).submit(new RegistryTask(registry, (String) request.third, (String) request.first, extras, resultCallback, 1));
            return UnitValue.INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

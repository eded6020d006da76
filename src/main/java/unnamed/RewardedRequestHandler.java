package unnamed;

import com.draletro.ShellActivity;

import ir.tapsell.mediation.ad.request.state.InactiveAppStatusError;
import ir.tapsell.mediation.ad.request.state.InvalidRequestParamsError;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class RewardedRequestHandler extends ArityLambda implements BooleanCallback {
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

    /**
     * Logs the rewarded request, rejects it when the app status is disabled or the extras are
     * invalid, and otherwise queues the work.
     */
    public Object invoke(Object enabled) {
        RewardedState state = (RewardedState)this.config.state;
        TaskScheduler request = new TaskScheduler(RequestType.REWARDED, this.zoneId);
        LogEntry[] entries = new LogEntry[]{
                new LogEntry("Type", (RequestType) request.second), new LogEntry("Zone", (String) request.third), new LogEntry("Count", 1)
        };
        EventLogger logger = EventLogger.INSTANCE;
        Set tags = ArrayHelpers.toSet(new Tag[]{new Tag("Mediator"), new Tag("Request")});
        // Copying with length 3 keeps all three entries.
        Map logData = MapUtil.mapOf(Arrays.copyOf(entries, 3));
        logger.log(new LogEvent(logger, "New ad request was received", tags, LogLevel.INFO, null, null, logData, 24));
        // Reports code 0 through the callback before throwing InactiveAppStatusError, so nothing
        // is queued.
        if (ir.tapsell.sdk.t0.a(state.statusSource).isDisabled()) {
            FontProviderLookup.report(new ReportAction(this.callback, 0));
            throw sneakyThrow(InactiveAppStatusError.a);
        } else {
            Map extras = this.extras;
            // A null extras map skips validation entirely, but an empty non-null map is rejected.
            if (extras != null) {
                boolean empty = extras.isEmpty();
                boolean invalid = false;
                if (!empty) {
                    // an entry is invalid when its key or value is missing or the value is shorter than 30 chars
                    for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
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

                // Both flags are already computed, so the non-short-circuit OR is enough; code 1
                // is reported before throwing.
                if (empty | invalid) {
                    FontProviderLookup.report(new ReportAction(this.callback, 1));
                    throw sneakyThrow(new InvalidRequestParamsError());
                }
            }

            // The activity task is submitted before the request is registered with its result
            // callback; extras may still be null here.
            TaskScheduler scheduler = state.scheduler;
            ((TaskQueue) ((QueueHolder) scheduler.second).queue).submit(new SchedulerTask(scheduler, this.activity, 1));
            RequestRegistry registry = state.registry;
            ResultCallback resultCallback = new ResultCallback(state, request, this.activity, this.callback);
            ((TaskQueue) ((RequestDispatcher) registry.dispatcher).queue).submit(new RegistryTask(registry, (String) request.third, (String) request.first, extras, resultCallback, 1));
            return UnitResult.INSTANCE;
        }
    }

    /**
     * Throws any throwable without declaring it; the return type only lets callers write throw at
     * the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

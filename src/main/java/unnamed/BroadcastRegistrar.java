/*
 * Gives subclasses two untyped slots, primary and secondary, whose meaning depends on the
 * constructor used; each method casts them to the types it needs, so it works only after the
 * matching constructor. With a Context, wrapMenuItem caches one wrapper per extended menu item.
 * With a ReceiverHost, register and unregister manage one broadcast receiver built from the
 * subclass's intent filter. With the no-argument constructor, both slots are key lists used by
 * onRemoved and handleSuccess. With a group and a subscriber, detach removes the subscriber and
 * tells the group when it becomes empty.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.ad.request.state.InvalidRequestStateError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import kotlin.Pair;

public abstract class BroadcastRegistrar implements RequestEventListener {
    /**
     * Holds the Context, the registered receiver, the list of skipped keys, or the subscription
     * group, depending on the constructor.
     */
    public Object primary;
    /**
     * Holds the menu-item cache, the ReceiverHost, the list of tracked keys, or the subscriber,
     * depending on the constructor.
     */
    public Object secondary;

    /**
     * Leaves both slots null.
     */
    public BroadcastRegistrar(int i) {
    }

    /**
     * Needs primary to be a Context. Each ExtendedMenuItem always gets the same MenuItemWrapper
     * instance back from the cache. Any other MenuItem is returned unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof ExtendedMenuItem) {
            ExtendedMenuItem key = (ExtendedMenuItem) menuItem;
            Object obj = this.secondary;
            // The cache map is created on first use, so objects that never wrap a menu item never
            // allocate one.
            if (((CompactMap) obj) == null) {
                CompactMap map = new CompactMap(0);
                this.secondary = map;
                obj = map;
            }
            MenuItem wrapped = (MenuItem) ((CompactMap) obj).get(key);
            if (wrapped == null) {
                wrapped = new MenuItemWrapper((Context) this.primary, key);
                ((CompactMap) this.secondary).put(key, wrapped);
            }
            return wrapped;
        }
        return menuItem;
    }

    /**
     * Android throws IllegalArgumentException when the receiver is not registered, and that case
     * is ignored. Clearing primary makes the next register create a new receiver.
     */
    public void unregister() {
        RegistrarReceiver receiver = (RegistrarReceiver) this.primary;
        if (receiver != null) {
            try {
                ((ReceiverHost) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            this.primary = null;
        }
    }

    /**
     * Unregisters first, so calling register again never leaves the earlier registration active.
     */
    public void register() {
        unregister();
        IntentFilter filter = createIntentFilter();
        // An intent filter with no actions means nothing is registered, and the earlier receiver
        // is already gone.
        if (filter.countActions() == 0) {
            return;
        }
        if (((RegistrarReceiver) this.primary) == null) {
            this.primary = new RegistrarReceiver(this, 0);
        }
        ((ReceiverHost) this.secondary).context.registerReceiver((RegistrarReceiver) this.primary, filter);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getVersion();

    /**
     * key.getClass() throws NullPointerException for a null key. Keys in the primary list are
     * ignored. For any other key, the subclass hook runs first and the key is then dropped from
     * the secondary list.
     */
    public void onRemoved(String key, String action) {
        key.getClass();
        if (((ArrayList) this.primary).contains(key)) {
            return;
        }
        onEntryChanged(key, action);
        ((ArrayList) this.secondary).remove(key);
    }

    /**
     * Works only on an AdRequestListener built with the no-argument constructor. It finds the
     * request's waterfall and the step for this listener's ad network, then acts on the step's
     * state. Inactive or extra-fill steps log an issue, and failed steps log a notice. A filled
     * step emits a repeat FillEvent with the flag set to true. A pending step is marked filled or
     * extra-fill. If there is no waterfall or no step, only the key is dropped.
     */
    public void handleSuccess(String key) {
        try {
            key.getClass();
            if (((ArrayList) this.primary).contains(key)) {
                return;
            }
            AdRequestListener listener = (AdRequestListener) this;
            RequestRegistry registry = listener.mediator.requestRegistry;
            ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType adNetwork = listener.networkInfo.adNetwork;
            FillExtras extras = listener.extrasProvider.get();
            RequestsState state = registry.state;
            LinkedHashMap requestInfos = state.requestInfos;
            Waterfall waterfall = (Waterfall) state.waterfalls.get(key);
            if (waterfall != null) {
                WaterfallStep step = waterfall.stepFor(adNetwork);
                if (step != null) {
                    RequestState current = step.state;
                    if (current instanceof InactiveRequestState || current instanceof ExtraFillRequestState) {
                        Logger.instance.logIssue("Mediator", "Request",
                                "Request success was triggered for an adNetwork with an invalid status",
                                new Pair[]{new Pair("Id", key), new Pair("AdNetwork", adNetwork),
                                        new Pair("State", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(current.getClass()).getSimpleName())});
                    } else if (current instanceof FailedRequestState) {
                        Logger.instance.logNotice("Request", "Request success was triggered for an adNetwork with 'FAILED' status",
                                new Pair("Id", key), new Pair("AdNetwork", adNetwork));
                    } else if (current instanceof FilledRequestState) {
                        RequestInfo info = (RequestInfo) requestInfos.get(key);
                        if (info == null) {
                            // A Filled step whose request has no RequestInfo is treated as a
                            // broken state, and the key stays in the secondary list.
                            throw new InvalidRequestStateError("No request info was found for the provided id");
                        }
                        state.responseListener.emit(new FillEvent(key, info.zoneId, adNetwork, null, true, info.options));
                    } else if (current instanceof PendingRequestState) {
                        RequestInfo info = (RequestInfo) requestInfos.get(key);
                        if (info == null) {
                            throw new InvalidRequestStateError("No request info was found for the provided id");
                        }
                        boolean filled = waterfall.filled;
                        RequestState stepState = step.state;
                        // Only the first network to succeed fills the request. For example, if two
                        // networks both succeed, the first one turns its step Filled and sets
                        // waterfall.filled. The second one then finds filled set and is recorded
                        // as ExtraFill with its own elapsed time, and no fill is emitted for it.
                        if (filled) {
                            if (stepState instanceof PendingRequestState) {
                                step.state = new ExtraFillRequestState(Clock.instance().elapsedSince(((PendingRequestState) step.state).startTime));
                            }
                        } else {
                            if (!(stepState instanceof PendingRequestState)) {
                                throw new InvalidRequestStateError("Invalid " + step.state
                                        + " state was found in request waterfall. Expected: PENDING");
                            }
                            // elapsed is measured from when this step went pending. fillDelay is
                            // measured from when the whole waterfall started.
                            TimeValue elapsed = Clock.instance().elapsedSince(((PendingRequestState) step.state).startTime);
                            step.state = new FilledRequestState(elapsed);
                            waterfall.filled = true;
                            state.fillDelay = Clock.instance().elapsedSince(waterfall.startTime);
                            AdFillInfo fillInfo = new AdFillInfo(key, info.zoneId, info.sessionId, info.adType, adNetwork, null, elapsed, info.options, extras);
                            state.fillListener.emit(fillInfo);
                            // Stored after it is emitted, so later lookups by request id find the
                            // fill that listeners received.
                            state.fillInfos.put(key, fillInfo);
                        }
                        // Checked after both the filled and the extra-fill paths, so whichever
                        // response completes the waterfall emits the result.
                        if (waterfall.isComplete()) {
                            state.completionListener.emit(state.buildResult(key, info, waterfall));
                        }
                    }
                }
            }
            ((ArrayList) this.secondary).remove(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public abstract void onEntryChanged(String key, String action);

    public abstract void reset();

    /**
     * onEmpty runs only when this call actually removed the subscriber and left the set empty. A
     * subscriber that was already absent never triggers it.
     */
    public void detach() {
        SubscriptionGroup group = (SubscriptionGroup) this.primary;
        Subscriber subscriber = (Subscriber) this.secondary;
        HashSet hashSet = group.members;
        if (hashSet.remove(subscriber) && hashSet.isEmpty()) {
            group.onEmpty();
        }
    }

    public BroadcastRegistrar(SubscriptionGroup group, Subscriber subscriber) {
        this.primary = group;
        this.secondary = subscriber;
    }

    public BroadcastRegistrar(Context context) {
        this.primary = context;
    }

    public BroadcastRegistrar(ReceiverHost host) {
        this.secondary = host;
    }

    /**
     * primary holds the keys to skip, and secondary holds the keys to track, which handleSuccess
     * and onRemoved remove when they finish.
     */
    public BroadcastRegistrar() {
        this.primary = new ArrayList();
        new LinkedHashMap();
        new LinkedHashMap();
        this.secondary = new ArrayList();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Stand-in for the mediation SDK's executors helper (R8 put it under this name): dispatch/post run on the main thread, the
// others on the SDK's background thread, schedule after a delay. R8 merged EmojiCompat's font-provider lookup (create) and
// a future-callback helper (addCallback) into the same name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class FontProviderLookup {
    public static final ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor(SdkThreads.DAEMON);

    private static Runnable task(Object action) {
        return action instanceof Runnable ? (Runnable) action : ((Function0) action)::invoke;
    }

    public static void dispatch(Object action) {
        new Handler(Looper.getMainLooper()).post(task(action));
    }

    public static void post(Object action) {
        dispatch(action);
    }

    public static void submit(Object action) {
        background.execute(task(action));
    }

    public static void execute(Object action) {
        background.execute(task(action));
    }

    public static void report(Object action) {
        dispatch(action);
    }

    /** Observes the value; with a debounce scope, only the last change inside its window runs the observer. */
    public static void subscribe(AnimationHolderBase holder, kotlin.jvm.functions.Function1 observer) {
        java.util.concurrent.atomic.AtomicReference<java.util.concurrent.Future<?>> pending = new java.util.concurrent.atomic.AtomicReference<>();
        holder.observers.add(value -> {
            TimeValue window = holder.debounceScope instanceof SdkScope ? ((SdkScope) holder.debounceScope).duration : null;
            if (window == null) {
                return observer.invoke(value);
            }
            java.util.concurrent.Future<?> previous = pending.getAndSet(
                    background.schedule(() -> observer.invoke(value), window.toMillis(), TimeUnit.MILLISECONDS));
            if (previous != null) {
                previous.cancel(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void schedule(TimeValue delay, Object action) {
        background.schedule(task(action), delay.toMillis(), TimeUnit.MILLISECONDS);
    }

    // EmojiCompat's DefaultEmojiCompatConfig lookup: null when no app provides the emoji font.
    public static FontProviderResult create(android.content.Context context) {
        if (context.getPackageManager().queryIntentContentProviders(new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).isEmpty()) {
            return null;
        }
        return new FontProviderResult(new FontRequestState(context));
    }

    // Runs the callback once the result is set, when it is a Runnable.
    public static void addCallback(SettableResult result, Object callback) {
        if (callback instanceof Runnable) {
            result.addListener((Runnable) callback, Runnable::run);
        }
    }
}

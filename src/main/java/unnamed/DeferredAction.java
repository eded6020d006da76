/*
 * Defers one of many unrelated operations behind a single Runnable: the constructor stores a
 * target and an integer kind, and run() casts the target to the type that kind expects and acts on
 * it. Kinds 0 to 28 have their own branches, and any other value falls to the default branch. A
 * target whose type does not match its kind makes run() throw ClassCastException. The longer
 * branches recreate an activity, load an emoji font and report the result to a callback under a
 * lock, hand queued ad ids to a listener, and emit pause and stop lifecycle events when counters
 * reach zero.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.installations.FirebaseInstallations;

import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.Gb;

import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Both fields are final, so an instance always performs the same action on the same target each
 * time it runs.
 */
public final class DeferredAction implements Runnable {
    /**
     * Chooses the branch in run(): each of 0 to 28 is a case, and every other value, negative ones
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * The object acted on. Kind 15 tolerates null here, and every other kind dereferences it.
     */
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Passed as the kind of the LifecycleTask posted before the relaunch; the unregister task
        // uses kind 2.
        int i2 = 1;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Activity activity = (Activity) obj;
                // A finishing activity is left alone, and none of the recreate paths run for it.
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.mainHandler;
                    Method method = RecreateHelper.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 28 and above the platform recreate is used directly, with no
                    // reflection.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27 the reflective path depends on the relaunch method, so a
                    // failed lookup falls back to a plain recreate.
                    if ((sdkInt == 26 || sdkInt == 27) && method == null) {
                        activity.recreate();
                        return;
                    }
                    // When neither stop method was resolved, the reflective path is skipped and a
                    // plain recreate is used.
                    if (RecreateHelper.legacyStopMethod == null && RecreateHelper.stopMethod == null) {
                        activity.recreate();
                        return;
                    }
                    try {
                        // Both the token and the activity thread are read reflectively, and either
                        // one being null falls back to a plain recreate.
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token == null) {
                            activity.recreate();
                            return;
                        }
                        Object activityThread = RecreateHelper.activityThreadField.get(activity);
                        if (activityThread == null) {
                            activity.recreate();
                            return;
                        }
                        Application application = activity.getApplication();
                        // The watcher is registered on the application before the relaunch, so it
                        // is in place for the lifecycle callbacks the relaunch produces.
                        RecreateWatcher watcher = new RecreateWatcher(activity);
                        application.registerActivityLifecycleCallbacks(watcher);
                        handler.post(new LifecycleTask(watcher, i2, token, false));
                        try {
                            // API 26 and 27 call the relaunch method on the activity thread with
                            // the token and fixed arguments. Lower levels reach this point only if
                            // a stop method resolved, and they use recreate with the watcher still
                            // registered.
                            if (sdkInt == 26 || sdkInt == 27) {
                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                            } else {
                                activity.recreate();
                            }
                        } catch (Throwable th) {
                            handler.post(new LifecycleTask(application, 2, watcher, false));
                            throw th;
                        }
                        handler.post(new LifecycleTask(application, 2, watcher, false));
                        return;
                    } catch (Throwable th2) {
                        // Any failure of the reflective path falls back to a plain recreate.
                        activity.recreate();
                    }
                }
                return;
            case 1:
                ((Deliverable) obj).deliver();
                return;
            case 2:
                ((B0) obj).o();
                return;
            case 3:
                ((CarouselLayoutManager) obj).n0();
                return;
            case 4:
                ((ToggleController) obj).setActive(true);
                return;
            case 5:
                // The pending runnable runs at most once. It is cleared only after it returns, so
                // if it throws, it stays set.
                RunnableHolder holder = (RunnableHolder) obj;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                    return;
                }
                return;
            case 6:
                ViewUpdater.update((ViewUpdater) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) obj);
                return;
            case 8:
                ((androidx.media3.ui.a) obj).d(false);
                return;
            case 9:
                DownloadHelper.g((DownloadHelper) obj);
                return;
            case 10:
                DropdownIconDelegate dropdown = (DropdownIconDelegate) obj;
                // The popup state is read once and used both to update the expanded state and as
                // the stored value compared on later runs.
                boolean isPopupShowing = dropdown.autoCompleteView.isPopupShowing();
                dropdown.updateExpanded(isPopupShowing);
                dropdown.popupWasShowing = isPopupShowing;
                return;
            case 11:
                ((DeferredCall) obj).invoke();
                return;
            case 12:
                FirebaseInstallations.d((FirebaseInstallations) obj);
                return;
            case 13:
                // The callback is checked under the lock before any work starts, so nothing is
                // fetched when no callback is registered.
                boolean hasCallback = false;
                FontRequestState fontRequestState = (FontRequestState) obj;
                synchronized (fontRequestState.lock) {
                    if (fontRequestState.callback != null) {
                        hasCallback = true;
                    }
                }
                if (hasCallback) {
                    Throwable failure;
                    try {
                        FontInfo font = fontRequestState.fetchFont();
                        int result = font.resultCode;
                        if (result == 2) {
                            synchronized (fontRequestState.lock) {
                            }
                        }
                        // A non-zero result code becomes a RuntimeException, which the outer catch
                        // hands to onFailed. For example, code 1 reports "fetchFonts result is not
                        // OK. (1)".
                        if (result != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
                        }
                        ExecutionScope executionScope;
                        try {
                            int traceMarker = TraceSections.marker;
                            // Three trace sections nest here. Each beginSection is matched by an
                            // endSection on both the normal path and the throwing path, so the
                            // section stack stays balanced.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = fontRequestState.context;
                            FontInfo[] fonts = {font};
                            Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            Context context2 = fontRequestState.context;
                            MappedByteBuffer buffer = FontFiles.mmap(font.source, context2);
                            // A failed memory map or typeface creation raises "Unable to open
                            // file.", which is reported through onFailed like any other failure.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                // The ExecutionScope pairs the typeface with the metadata parsed
                                // from the mapped font file, and it is the value passed to
                                // onLoaded.
                                executionScope = new ExecutionScope(typeface, MetadataReader.read(buffer));
                            } catch (Throwable th4) {
                                int innerMarker = TraceSections.marker;
                                Trace.endSection();
                                throw th4;
                            }
                            Trace.endSection();
                        } catch (Throwable th5) {
                            int outerMarker = TraceSections.marker;
                            Trace.endSection();
                            throw th5;
                        }
                        Trace.endSection();
                        // The callback is read again under the lock, because it may have been
                        // cleared while the font loaded. If it is null, the result is dropped.
                        synchronized (fontRequestState.lock) {
                            LoadFailureCallback loadFailureCallback = fontRequestState.callback;
                            if (loadFailureCallback != null) {
                                loadFailureCallback.onLoaded(executionScope);
                            }
                        }
                        // cleanUp runs after both success and failure.
                        fontRequestState.cleanUp();
                        return;
                    } catch (Throwable th6) {
                        failure = th6;
                    }
                    synchronized (fontRequestState.lock) {
                        LoadFailureCallback loadFailureCallback2 = fontRequestState.callback;
                        if (loadFailureCallback2 != null) {
                            loadFailureCallback2.onFailed(failure);
                        }
                    }
                    fontRequestState.cleanUp();
                }
                return;
            case 14:
                Gb.a((Gb) obj);
                return;
            case 15:
                Cancellable cancellable = (Cancellable) obj;
                // A null target is accepted here and does nothing. Otherwise cancel is called with
                // a null argument.
                if (cancellable != null) {
                    cancellable.cancel(null);
                    return;
                }
                return;
            case 16:
                ((androidx.media3.ui.j) obj).n();
                return;
            case 17:
                ForegroundTracker foregroundTracker = (ForegroundTracker) obj;
                androidx.lifecycle.a registry = foregroundTracker.lifecycleRegistry;
                // With no started count, resumePending is set and ON_PAUSE is sent. The stop check
                // that follows also sees a resumePending set by an earlier run. For example,
                // startCount 0 and visibleCount 0 send ON_PAUSE and then ON_STOP in one run, while
                // startCount 1, visibleCount 0 and an earlier resumePending send only ON_STOP.
                if (foregroundTracker.startCount == 0) {
                    foregroundTracker.resumePending = true;
                    registry.d(LifecycleEvent.ON_PAUSE);
                }
                if (foregroundTracker.visibleCount == 0 && foregroundTracker.resumePending) {
                    registry.d(LifecycleEvent.ON_STOP);
                    foregroundTracker.stopDispatched = true;
                    return;
                }
                return;
            case 18:
                ((Refreshable) obj).refresh();
                return;
            case 19:
                SettleTask settleTask = (SettleTask) obj;
                // The posted flag is cleared first, so a new settle task can be posted while this
                // one runs.
                settleTask.posted = false;
                DragHelper dragHelper = ((SideSheetBehavior) settleTask.behavior).i;
                // While the drag helper is still settling, settling continues toward the same
                // target. Otherwise the behavior's w is called with the target only when its h
                // value is 2.
                if (dragHelper == null || !dragHelper.isSettling()) {
                    int state = ((SideSheetBehavior) settleTask.behavior).h;
                    if (state == 2) {
                        ((SideSheetBehavior) settleTask.behavior).w(settleTask.targetState);
                        return;
                    }
                    return;
                }
                settleTask.continueSettling(settleTask.targetState);
                return;
            case 20:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) obj);
                return;
            case 21:
                ((PendingCallback) obj).invoke();
                return;
            case 22:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                int inputMarker = TextInputLayout.N0;
                textInputLayout.d.requestLayout();
                return;
            case 23:
                UserMetadata.a((UserMetadata) obj);
                return;
            case 24:
                ExecutionScope scope = (ExecutionScope) obj;
                ((TaskQueue) scope.queue).post(new ScopedAction(scope, 29));
                return;
            case 25:
                ((io.appmetrica.analytics.impl.e) obj).a();
                return;
            case 26:
                ir.tapsell.sdk.o manager = (ir.tapsell.sdk.o) obj;
                int requested = manager.j;
                AtomicInteger atomicInteger = manager.k;
                ArrayList pendingIds = manager.d;
                // Ids leave the list first-in, first-out, one per run. An empty list does nothing,
                // and without a listener the removed id is dropped.
                if (!pendingIds.isEmpty()) {
                    String adId = (String) pendingIds.remove(0);
                    String message = "handleCallbacks: requestedCount:" + atomicInteger.get();
                    ir.tapsell.sdk.TapsellUtils.printLog(false, 3, ir.tapsell.sdk.TapsellUtils.tagFor("RepositoryManager"), message, null);
                    TapsellAdRequestListener listener = manager.g;
                    if (listener != null) {
                        if (adId == null) {
                            listener.onError("Ad id is null");
                            ir.tapsell.sdk.TapsellUtils.logError("RepositoryManager", "Ad id is null");
                        } else {
                            // Each valid id reaches the listener once as a string. Only the four
                            // listed zone types deliver the model a second time as a TapsellAd.
                            listener.onAdAvailable(adId);
                            TapsellAdModel model = ir.tapsell.sdk.m.c(manager.i).b(requested, manager.b, adId);
                            if (model != null && (model.getAdSuggestion().getZoneType() == AdTypeEnum.DIRECT_AD || model.getAdSuggestion().getZoneType() == AdTypeEnum.REWARDED_VIDEO || model.getAdSuggestion().getZoneType() == AdTypeEnum.INTERSTITIAL_BANNER || model.getAdSuggestion().getZoneType() == AdTypeEnum.INTERSTITIAL_VIDEO)) {
                                manager.g.onAdAvailable((TapsellAd) model);
                            }
                            // This branch only reads the counter and never increments it. Once the
                            // counter reaches the requested count j, the listener is cleared, so
                            // later ids are dropped. For example, with j = 3 and a counter of 3,
                            // this id is delivered and the listener is then set to null.
                            if (atomicInteger.get() >= requested) {
                                ir.tapsell.sdk.TapsellUtils.printLog(false, 4, ir.tapsell.sdk.TapsellUtils.tagFor("RepositoryManager"), "call onFinished callback", null);
                                manager.g = null;
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 27:
                io.appmetrica.analytics.impl.s2.a((io.appmetrica.analytics.impl.s2) obj);
                return;
            case 28:
                io.appmetrica.analytics.impl.x1.a((Object[]) obj);
                return;
            // Any kind outside 0 to 28 ends up here, including negative values.
            default:
                ((io.appmetrica.analytics.impl.x1) obj).d();
                return;
        }
    }
}

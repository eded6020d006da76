/*
 * One-argument function that shows a previously filled full-screen ad, identified by adId, in the
 * given activity. It first checks the session's report queue. An id already in pendingReports is
 * logged as already shown, an unknown id is logged as invalid, and a known id is recorded. For a
 * known id it resolves the network adapter by network and ad type, finds the stored ad entry and
 * posts a MediationAction that carries an AdShowCallback. Any failure is rethrown unchecked.
 */
package unnamed;

import kotlin.Unit;

import android.util.Log;

import com.draletro.ShellActivity;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.core.internal.TapsellException;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ShowAdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AdSession session;
    public final String adId;
    public final ShellActivity activity;
    public final TextHelperHolder logger;

    public ShowAdAction(AdSession adSession, String adId, ShellActivity shellActivity, TextHelperHolder textHelperHolder) {
        super(1);
        this.session = adSession;
        this.adId = adId;
        this.activity = shellActivity;
        this.logger = textHelperHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ((Boolean) obj).getClass();
            ReportQueue reportQueue = (ReportQueue) this.session.queue;
            ArrayList pendingReports = reportQueue.pendingReports;
            String str = this.adId;
            boolean contains = pendingReports.contains(str);
            TextHelperHolder logger = this.logger;
            Unit shown = null;
            AdFillInfo adFillInfo;

            if (contains) {
                ((Logger) logger.delegate).log("The ad has already been shown.");
                adFillInfo = null;
            } else {
                adFillInfo = (AdFillInfo) ((LinkedHashMap) reportQueue.source.ads).get(str);
                if (adFillInfo != null) {
                    // The id is recorded before the show is attempted, so a later call with the
                    // same id is refused even if this one throws further on.
                    pendingReports.add(str);
                } else {
                    Log.e("Tapsell", "Show ad was invoked with an invalid ad id.");
                    adFillInfo = null;
                }
            }
            Unit unit = Unit.INSTANCE;
            if (adFillInfo != null) {
                ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType adNetworkType = adFillInfo.e;
                AdType adType = adFillInfo.d;
                AdResolver resolved = reportQueue.storage.resolve(adNetworkType, adType);
                // Any resolver result other than SuccessResult aborts with a TapsellException that
                // names the ad type.
                if (!(resolved instanceof SuccessResult)) {
                    throw new TapsellException("Internal Error occurred in Tapsell trying to show an ad with type: " + adType);
                }
                AdResult adsResult = ((SuccessResult) resolved).result;
                NetworkAd networkAd;
                // A successful result that is not a NetworkAd returns Unit without showing
                // anything.
                if (adsResult instanceof NetworkAd) {
                    networkAd = (NetworkAd) adsResult;
                } else {
                    networkAd = null;
                }
                if (networkAd != null) {
                    String fillAdId = adFillInfo.a;
                    ir.tapsell.mediation.report.ReportManager reportManager = reportQueue.reporter;
                    AdShowCallback adShowCallback = new AdShowCallback(adFillInfo, logger, reportManager);

                    FullScreenAdProvider adStore = networkAd.store;

                    FullScreenAdEntry adHolder = (FullScreenAdEntry) adStore.ads.get(fillAdId);
                    // The show is handed to FontProviderLookup.post rather than run inline.
                    // Setting shown here leaves a missing entry as the only case that throws
                    // below.
                    if (adHolder != null) {
                        ShellActivity shellActivity = this.activity;
                        FontProviderLookup.post(new ir.tapsell.mediation.MediationAction(shellActivity, adHolder, adShowCallback, adStore, 7));
                        shown = unit;
                    }
                    if (shown == null) {
                        ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType legacyNetworkType = ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType.Legacy;
                        AdType storedAdType = adStore.type;
                        AdAction adAction = AdAction.SHOW;

                        // The message joins the Legacy network type, the stored ad type, "ad", the
                        // SHOW action, the requested fill id and a final period.
                        throw new AdNotFoundException(JsScriptBuilder.finishMessage(new StringBuilder().append(legacyNetworkType).append(' ').append(storedAdType).append(" ad ").append(adAction).append(" was requested, but no ad was found with the provided id: "), fillAdId, '.'));
                    }
                }
            }
            return unit;
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow, which
            // always throws, so its return value is never used.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

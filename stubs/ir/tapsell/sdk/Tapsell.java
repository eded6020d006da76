// Stand-in for the legacy Tapsell SDK (the ad network itself): it has no ad to give unless a test offers one for a zone.
// requestAd (and the banner, native banner and native video requests) hand an offered ad to the listener, or say there is
// none; showAd opens a requested ad and remembers its listener.
package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Tapsell {
    public static Application application;
    public static String appKey;
    public static final Map<String, Deque<String>> offered = new ConcurrentHashMap<>();
    public static final Map<String, TapsellAdShowListener> shown = new ConcurrentHashMap<>();

    public static void initialize(Application app, String key) {
        application = app;
        appKey = key;
    }

    /** A test's offer of one ad for the zone. */
    public static void offerAd(String zoneId, String adId) {
        offered.computeIfAbsent(zoneId, key -> new ArrayDeque<>()).add(adId);
    }

    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options, TapsellAdRequestListener listener) {
        Deque<String> ads = offered.get(zoneId);
        String adId = ads == null ? null : ads.poll();
        if (adId == null) {
            listener.onError("No ad available");
        } else {
            listener.onAdAvailable(adId);
        }
    }

    private static String take(String zoneId) {
        Deque<String> ads = offered.get(zoneId);
        return ads == null ? null : ads.poll();
    }

    public static void requestBannerAd(ir.tapsell.sdk.bannerads.TapsellBannerView view, String zoneId, ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener listener) {
        if (take(zoneId) == null) {
            listener.onNoAdAvailable();
        } else {
            listener.onRequestFilled();
        }
    }

    public static void requestNativeBannerAd(Context context, String zoneId, TapsellAdRequestListener listener) {
        requestAd(context, zoneId, new TapsellAdRequestOptions(), listener);
    }

    public static void requestNativeVideoAd(Context context, String zoneId, ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener listener) {
        String adId = take(zoneId);
        if (adId == null) {
            listener.onNoAdAvailable();
        } else {
            listener.onRequestFilled(new ir.tapsell.sdk.nativeads.TapsellNativeVideoAd(adId));
        }
    }

    public static void showAd(Activity activity, String zoneId, String adId, TapsellShowOptions options, TapsellAdShowListener listener) {
        shown.put(adId, listener);
        listener.onOpened();
    }
}

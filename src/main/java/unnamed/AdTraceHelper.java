/*
 * Turns deeplinks and attribution data from the AdTrace SDK into JSON objects, and builds SDK
 * events from JSON parameters. buildDeeplinkJson reads a Uri's query parameters into an ordered
 * map and hands it to buildDeeplinkPayload, which wraps them with the URL or an error code.
 * buildIdsJson combines advertising ids with attribution fields. It prefers the SDK's live
 * attribution and falls back to the static lastAttribution cache. putIfNotEmpty is the shared rule
 * that drops null or empty strings, and createEvent copies every JSON key into an event callback
 * parameter as text.
 */
package unnamed;

import android.net.Uri;

import com.draletro.PaintingApp;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceAttribution;
import io.adtrace.sdk.AdTraceEvent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdTraceHelper {

    /**
     * Every method here is static, so this instance carries no state of its own.
     */
    public static final AdTraceHelper INSTANCE = new AdTraceHelper();

    /**
     * Volatile so a value written on one thread is visible to readers on another without locking.
     */
    public static volatile Uri deeplink;
    /**
     * Read by buildIdsJson whenever AdTrace.getAttribution returns null or throws.
     */
    public static volatile AdTraceAttribution lastAttribution;
    public static PaintingApp app;

    // ---------- Deeplink helpers ----------

    /**
     * Build JSON describing a deeplink.
     * Returns:
     * {
     *   "params": { key: value, ... },
     *   "url": "full_deeplink_url"
     * }
     * or, without a deeplink:
     * { "params": {}, "error": "no_deeplink" }
     */
    public static JSONObject buildDeeplinkJson(Uri uri) throws JSONException {
        // A null Uri gives {"params":{},"error":"no_deeplink"}, with no url key.
        if (uri == null) {
            return buildDeeplinkPayload(null, null, "no_deeplink");
        }

        Map<String, String> map = null;
        try {
            Set<String> names = uri.getQueryParameterNames();
            // Sizes the map from the parameter count, and the ternary below never lets the
            // capacity drop under 16.
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(names, 10));
            // A LinkedHashMap keeps the keys in the order the names set yields them, so the JSON
            // params follow that order.
            map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

            Iterator<String> iterator = names.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // For a key repeated in the query, only its first value is kept; a missing value
                // becomes "".
                String value = uri.getQueryParameter(key);
                if (value == null) {
                    value = "";
                }
                map.put(key, value);
            }
        } catch (Throwable ignored) {
            // On any failure, such as an opaque URI that has no query names, the result still
            // carries the url but has empty params and no error key.
            map = null;
        }

        return buildDeeplinkPayload(map, uri.toString(), null);
    }

    /**
     * A null params gives an empty "params" object, and url and error are added only when
     * non-null. For example, (null, null, "no_deeplink") produces
     * {"params":{},"error":"no_deeplink"}.
     */
    public static JSONObject buildDeeplinkPayload(
        Map<String, String> params,
        String url,
        String errorCode
    ) throws JSONException {

            JSONObject paramsJson = new JSONObject();
            if (params != null) {
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    try {
                        // An entry whose put throws is skipped, so one bad key does not discard
                        // the others.
                        paramsJson.put(key, value);
                    } catch (Throwable ignored) {
                        // Entries that cannot be stored are skipped.
                    }
                }
            }

            JSONObject result = new JSONObject();
            result.put("params", paramsJson);
            if (url != null) {
                result.put("url", url);
            }
            if (errorCode != null) {
                result.put("error", errorCode);
            }

            return result;
        }

    // ---------- Attribution -> JSON ----------

    public static JSONObject buildIdsJson(String adid, String googleAdId) {
        // Produces {"ids":{...},"attribution":{...}}. "ids" is always present, even when empty,
        // while "attribution" appears only if at least one attribution field is non-empty.
        try {
            JSONObject idsJson = new JSONObject();
            putIfNotEmpty(idsJson, "adid", adid);
            putIfNotEmpty(idsJson, "google_ad_id", googleAdId);

            JSONObject root = new JSONObject();
            root.put("ids", idsJson);

            JSONObject attrJson = null;
            Object attrResult = null;
            try {
                attrResult = AdTrace.getAttribution();
            } catch (Throwable e) {
                // A throwing SDK call is wrapped in Failure so that the next line can treat it the
                // same as a null attribution.
                attrResult = new Failure(e);
            }
            AdTraceAttribution attr = (attrResult instanceof Failure ? null : (AdTraceAttribution) attrResult);

            // Fall back to the cached attribution when the SDK has none.
            if (attr == null) {
                attr = lastAttribution;
            }
            if (attr != null) {
                JSONObject a = new JSONObject();
                putIfNotEmpty(a, "tracker_token", attr.trackerToken);
                putIfNotEmpty(a, "tracker_name", attr.trackerName);
                putIfNotEmpty(a, "network", attr.network);
                putIfNotEmpty(a, "campaign", attr.campaign);
                putIfNotEmpty(a, "adgroup", attr.adgroup);
                putIfNotEmpty(a, "creative", attr.creative);

                // An attribution whose six fields are all null or empty adds no "attribution" key
                // at all.
                if (a.length() > 0) {
                    attrJson = a;
                }
            }

            if (attrJson != null) {
                root.put("attribution", attrJson);
            }

            return root;
        } catch (Throwable e) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler, and
            // the original exception propagates unchanged.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Both null and "" are skipped. For example, ("adid", "") leaves obj untouched, while ("adid",
     * "x") adds "adid":"x".
     */
    public static final void putIfNotEmpty(JSONObject obj, String key, String value) throws JSONException {
        String v = value;
        if (v != null) {
            if (v.length() <= 0) {
                v = null;
            }
            if (v != null) {
                obj.put(key, v);
            }
        }
    }

    // ---------- Event builder ----------

    public static AdTraceEvent createEvent(
        String token,
        JSONObject paramsObj,
        String orderId,
        String productId
    ) {
        // orderId and productId are set only when non-null, so their SDK defaults stay otherwise.
        AdTraceEvent event = new AdTraceEvent(token);

        if (orderId != null) {
            event.setOrderId(orderId);
        }
        if (productId != null) {
            event.setProductId(productId);
        }

        if (paramsObj != null) {
            Iterator it = paramsObj.keys();
            if (it != null) {
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Each value is turned into text with toString. A number 5 becomes "5", a
                    // nested object becomes its JSON text, and a JSON null becomes "null".
                    Object value = paramsObj.opt(key);
                    String text;
                    if (value != null) {
                        text = value.toString();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }

                    event.addCallbackParameter(key, text);
                }
            }
        }

        return event;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the exception is thrown as-is. The
        // RuntimeException return type lets callers write "throw rethrowUnchecked(e)".
        throw (T) thrown;
    }
}

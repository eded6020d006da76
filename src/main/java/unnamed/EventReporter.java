/*
 * Reports either an analytics event or a purchase to AppMetrica and AdTrace when run, choosing by
 * type: 0 sends a named event and an optional token event, and every other value treats the
 * payload as a purchase. A purchase is parsed from JSON into PurchaseInfo and dropped when its
 * price or currency is unusable. When it has an order id, that id is checked against a
 * newline-separated list kept in SharedPreferences, so a repeated id is not reported again. Each
 * SDK call is wrapped so a Throwable is swallowed and the later reports still run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceEvent;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.Revenue;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.json.JSONObject;

public final class EventReporter implements Runnable {
    public final int type;
    public final JSONObject payload;

    public EventReporter(JSONObject payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                JSONObject event = this.payload;
                JSONObject params = event.optJSONObject("params");
                String eventName = event.optString("name");
                // optString gives length 0 for a missing name, so only events with a name reach
                // AppMetrica.
                if (eventName.length() > 0) {
                    try {
                        // Without params the event is sent by name alone; otherwise the params
                        // object goes out as its JSON string.
                        if (params == null) {
                            AppMetrica.reportEvent(eventName);
                        } else {
                            AppMetrica.reportEvent(eventName, params.toString());
                        }
                    } catch (Throwable unused) {
                    }
                }
                String eventToken = event.optString("token");
                // The token event is sent whether or not the AppMetrica report happened, reusing
                // the same params and carrying no order or product id.
                if (eventToken.length() > 0) {
                    try {
                        AdTrace.trackEvent(AdTraceHelper.createEvent(eventToken, params, null, null));
                        return;
                    } catch (Throwable unused2) {
                        return;
                    }
                }
                return;
            default:
                AdTraceHelper adtraceHelper = AdTraceHelper.INSTANCE;
                JSONObject purchase = this.payload;
                // A missing price reads as -1. The check below rejects it along with NaN and
                // infinities, which leaves purchaseInfo null so nothing is reported.
                double price = purchase.optDouble("price", -1.0d);
                PurchaseInfo purchaseInfo = null;
                if (!(price < 0.0d) && !Double.isNaN(price) && !Double.isInfinite(price)) {
                    Object currencyResult;
                    // Currency.getInstance throws for an unknown code. The Failure wrapper turns
                    // that into a null currency, which also drops the purchase.
                    try {
                        String currencyCode = purchase.optString("currency");
                        currencyResult = Currency.getInstance(currencyCode.length() == 0 ? "" : currencyCode);
                    } catch (Throwable th) {
                        currencyResult = new Failure(th);
                    }
                    Currency validCurrency = (Currency) (currencyResult instanceof Failure ? null : currencyResult);
                    if (validCurrency != null) {
                        String productId = purchase.optString("productID");
                        int quantity = purchase.optInt("quantity");
                        String payloadValue = purchase.optString("payload");
                        String orderId = purchase.optString("orderId");
                        String token = purchase.optString("token");
                        // Empty strings and a quantity of zero or less become null, so the later
                        // steps attach only fields that were given.
                        purchaseInfo = new PurchaseInfo(price, validCurrency,
                                productId.length() == 0 ? null : productId,
                                quantity > 0 ? Integer.valueOf(quantity) : null,
                                payloadValue.length() == 0 ? null : payloadValue,
                                orderId.length() == 0 ? null : orderId,
                                token.length() == 0 ? null : token,
                                purchase.optJSONObject("params"));
                    }
                }
                if (purchaseInfo != null) {
                    String token = purchaseInfo.token;
                    String revenueToken = token instanceof String ? token : null;
                    String orderId = purchaseInfo.orderId;
                    // The order-id check applies only when an order id exists. Purchases without
                    // one are reported every time.
                    if (orderId instanceof String) {
                        // Locking the helper makes the read, the membership check and the write of
                        // the stored list one step for every reporter that runs this code, so two
                        // of them cannot both pass the check for the same id.
                        synchronized (adtraceHelper) {
                            Context context = AdTraceHelper.app;
                            if (context == null) {
                                Preconditions.throwUninitialized("app");
                                throw null;
                            }
                            SharedPreferences reportedSharedPreferences = context.getSharedPreferences("painting_analytics", Context.MODE_PRIVATE);
                            String storedOrders = reportedSharedPreferences.getString("reported_orders", null);
                            // Stored ids are kept one per line. Blank pieces left by splitting are
                            // filtered out before the lookup.
                            Iterable orders = StringUtils.split(storedOrders == null ? "" : storedOrders, new char[]{'\n'});
                            ArrayList reportedOrders = new ArrayList();
                            for (Object order : orders) {
                                if (((String) order).length() > 0) {
                                    reportedOrders.add(order);
                                }
                            }
                            List updatedOrders = null;
                            if (!reportedOrders.contains(orderId)) {
                                // The new id is appended, and the list is passed to
                                // CollectionUtils.limit with 64 before it is saved.
                                updatedOrders = CollectionUtils.limit(64, CollectionUtils.plus(reportedOrders, orderId));
                            }
                            // The order was already reported, so nothing is sent again.
                            if (updatedOrders == null) {
                                return;
                            }
                            SharedPreferences.Editor editor = reportedSharedPreferences.edit();
                            // The list is written back before any revenue is sent, so an order
                            // counts as reported even if the SDK calls below fail.
                            editor.putString("reported_orders", CollectionUtils.joinToString(updatedOrders, "\n", null, null, null, 62));
                            editor.apply();
                        }
                    }
                    try {
                        // AppMetrica takes the price in micros: a price of 4.99 becomes
                        // Math.round(4990000.0) = 4990000.
                        Revenue.Builder revenue = Revenue.newBuilder(Math.round(purchaseInfo.price * 1000000.0d), purchaseInfo.currency);
                        revenue.getClass();
                        String productId = purchaseInfo.productId;
                        // Optional fields are attached only when they are present.
                        if (productId != null) {
                            revenue.withProductID(productId);
                        }
                        Number number = purchaseInfo.quantity;
                        if (number != null) {
                            revenue.withQuantity(number.intValue());
                        }
                        String payloadValue = purchaseInfo.payload;
                        if (payloadValue != null) {
                            revenue.withPayload(payloadValue);
                        }
                        AppMetrica.reportRevenue(revenue.build());
                    } catch (Throwable unused3) {
                    }
                    // A separate AdTrace revenue event goes out only when a token was given, with
                    // the same price and the currency's ISO code.
                    if (revenueToken != null) {
                        try {
                            AdTraceEvent revenueEvent = AdTraceHelper.createEvent(revenueToken, purchaseInfo.params, purchaseInfo.orderId, purchaseInfo.productId);
                            revenueEvent.setRevenue(purchaseInfo.price, purchaseInfo.currency.getCurrencyCode());
                            AdTrace.trackEvent(revenueEvent);
                            return;
                        } catch (Throwable unused4) {
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}

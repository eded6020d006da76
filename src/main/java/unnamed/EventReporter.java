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
                JSONObject jSONObject = this.payload;
                JSONObject optJSONObject = jSONObject.optJSONObject("params");
                String eventName = jSONObject.optString("name");
                if (eventName.length() > 0) {
                    try {
                        if (optJSONObject == null) {
                            AppMetrica.reportEvent(eventName);
                        } else {
                            AppMetrica.reportEvent(eventName, optJSONObject.toString());
                        }
                    } catch (Throwable unused) {
                    }
                }
                String eventToken = jSONObject.optString("token");
                if (eventToken.length() > 0) {
                    try {
                        AdTrace.trackEvent(AdTraceHelper.createEvent(eventToken, optJSONObject, null, null));
                        return;
                    } catch (Throwable unused2) {
                        return;
                    }
                }
                return;
            default:
                AdTraceHelper adtraceHelper = AdTraceHelper.INSTANCE;
                JSONObject jSONObject2 = this.payload;
                double price = jSONObject2.optDouble("price", -1.0d);
                PurchaseInfo purchaseInfo = null;
                if (!(price < 0.0d) && !Double.isNaN(price) && !Double.isInfinite(price)) {
                    Object currencyResult;
                    try {
                        String currencyCode = jSONObject2.optString("currency");
                        currencyResult = Currency.getInstance(currencyCode.length() == 0 ? "" : currencyCode);
                    } catch (Throwable th) {
                        currencyResult = new Failure(th);
                    }
                    Currency validCurrency = (Currency) (currencyResult instanceof Failure ? null : currencyResult);
                    if (validCurrency != null) {
                        String productId = jSONObject2.optString("productID");
                        int quantity = jSONObject2.optInt("quantity");
                        String payloadValue = jSONObject2.optString("payload");
                        String orderId = jSONObject2.optString("orderId");
                        String token = jSONObject2.optString("token");
                        purchaseInfo = new PurchaseInfo(price, validCurrency,
                                productId.length() == 0 ? null : productId,
                                quantity > 0 ? Integer.valueOf(quantity) : null,
                                payloadValue.length() == 0 ? null : payloadValue,
                                orderId.length() == 0 ? null : orderId,
                                token.length() == 0 ? null : token,
                                jSONObject2.optJSONObject("params"));
                    }
                }
                if (purchaseInfo != null) {
                    String str = purchaseInfo.token;
                    String str2 = str instanceof String ? str : null;
                    String str3 = purchaseInfo.orderId;
                    if (str3 instanceof String) {
                        synchronized (adtraceHelper) {
                            Context context = AdTraceHelper.app;
                            if (context == null) {
                                Preconditions.throwUninitialized("app");
                                throw null;
                            }
                            SharedPreferences reportedSharedPreferences = context.getSharedPreferences("painting_analytics", 0);
                            String storedOrders = reportedSharedPreferences.getString("reported_orders", null);
                            Iterable orders = (Iterable) StringUtils.split(storedOrders == null ? "" : storedOrders, new char[]{'\n'});
                            ArrayList reportedOrders = new ArrayList();
                            for (Object order : orders) {
                                if (((String) order).length() > 0) {
                                    reportedOrders.add(order);
                                }
                            }
                            List updatedOrders = null;
                            if (!reportedOrders.contains(str3)) {
                                updatedOrders = CollectionUtils.limit(64, CollectionUtils.plus(reportedOrders, str3));
                            }
                            // The order was already reported, so nothing is sent again.
                            if (updatedOrders == null) {
                                return;
                            }
                            SharedPreferences.Editor editor = reportedSharedPreferences.edit();
                            editor.putString("reported_orders", CollectionUtils.joinToString((Iterable) updatedOrders, "\n", null, null, null, 62));
                            editor.apply();
                        }
                    }
                    try {
                        Revenue.Builder newBuilder = Revenue.newBuilder(Math.round(purchaseInfo.price * 1000000.0d), purchaseInfo.currency);
                        newBuilder.getClass();
                        String str4 = purchaseInfo.productId;
                        if (str4 != null) {
                            newBuilder.withProductID(str4);
                        }
                        Number number = purchaseInfo.quantity;
                        if (number != null) {
                            newBuilder.withQuantity(number.intValue());
                        }
                        String str5 = purchaseInfo.payload;
                        if (str5 != null) {
                            newBuilder.withPayload(str5);
                        }
                        AppMetrica.reportRevenue(newBuilder.build());
                    } catch (Throwable unused3) {
                    }
                    if (str2 != null) {
                        try {
                            AdTraceEvent createEvent = AdTraceHelper.createEvent(str2, purchaseInfo.params, purchaseInfo.orderId, purchaseInfo.productId);
                            createEvent.setRevenue(purchaseInfo.price, purchaseInfo.currency.getCurrencyCode());
                            AdTrace.trackEvent(createEvent);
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

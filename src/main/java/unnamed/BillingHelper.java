package unnamed;

import android.app.Activity;

import ir.melderel.billingclient.util.Purchase;

import kotlin.jvm.functions.Function1;

/**
 * The page's billing calls for one activity. Results reach the page through the callbacks kept in
 * PurchaseStore, which MultiplexedCallback invokes when the billing client answers.
 */
public final class BillingHelper {
    public final Activity host;

    public BillingHelper(Activity host) {
        this.host = host;
    }

    /**
     * The callback receives a PurchaseSuccess or a PurchaseFailure. Without a set-up client the
     * purchase fails at once.
     */
    public final void launchPurchase(String productId, String type, Function1 callback) {
        PurchaseStore.purchaseCallback = callback;
        PurchaseStore.connect();
        if (!PurchaseStore.connected) {
            PurchaseStore.listener.onIabPurchaseFinished(null, null);
            return;
        }
        PurchaseStore.helper.launchPurchaseFlow(host, productId, type, PurchaseStore.listener);
    }

    /**
     * The callback receives the owned purchases as a list of PurchaseRecord, or an empty list when
     * the client can't be set up or the query fails.
     */
    public final void restorePurchases(Function1 callback) {
        PurchaseStore.inventoryCallback = callback;
        PurchaseStore.connect();
        if (!PurchaseStore.connected && !PurchaseStore.connecting) {
            PurchaseStore.listener.onQueryInventoryFinished(null, null);
            return;
        }
        PurchaseStore.query();
    }

    /**
     * Consumes a purchase known by its token; an unknown token is ignored.
     */
    public final void consumePurchase(String token) {
        Purchase purchase = PurchaseStore.purchasesByToken.remove(token);
        if (purchase != null) {
            PurchaseStore.consume(purchase);
        }
    }
}

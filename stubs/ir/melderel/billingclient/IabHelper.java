// Stand-in for the Melderel billing client's IabHelper (a billing service, not rebuilt): it answers unpaid.
// Setup succeeds, the user owns nothing and every purchase flow ends unpaid. Only a test's own call to
// grantPurchase gives the user a purchase. Listeners are answered at once, on the caller's thread.
package ir.melderel.billingclient;

import android.app.Activity;
import android.content.Context;

import ir.melderel.billingclient.util.IabResult;
import ir.melderel.billingclient.util.Inventory;
import ir.melderel.billingclient.util.Purchase;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private static final List<Purchase> owned = new ArrayList<>();

    /** For tests only: the user owns this purchase, and a purchase flow for its sku ends with it. */
    public static void grantPurchase(String sku, String token, String orderId) {
        owned.add(new Purchase(sku, token, orderId));
    }

    public IabHelper(Context context) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity activity, String sku, String itemType, OnIabPurchaseFinishedListener listener) {
        Purchase found = null;
        for (Purchase purchase : owned) {
            if (purchase.getSku().equals(sku)) {
                found = purchase;
            }
        }
        if (found == null) {
            listener.onIabPurchaseFinished(new IabResult(1, "Purchase was not paid."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(0, "Success"), found);
        }
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory(owned));
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        boolean removed = owned.remove(purchase);
        listener.onConsumeFinished(purchase, removed ? new IabResult(0, "Successful consume.") : new IabResult(8, "Item not owned."));
    }
}

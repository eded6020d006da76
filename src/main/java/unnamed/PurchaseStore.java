package unnamed;

import android.app.Activity;

import ir.melderel.billingclient.IabHelper;
import ir.melderel.billingclient.util.Purchase;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Process-wide billing state. It holds the billing client, the page's waiting callbacks and the
 * owned purchases by token. Inventory queries and consumes run one at a time, once the client is
 * set up; each one ends in completeOperation(), which starts the next.
 */
public final class PurchaseStore {
    public static final PurchaseStore INSTANCE = new PurchaseStore();

    // The activity that built the current BillingHelper; onDestroy clears it.
    public static Activity currentActivity;
    public static Function1 purchaseCallback;
    public static Function1 inventoryCallback;
    public static final Map<String, Purchase> purchasesByToken = new LinkedHashMap<>();
    public static boolean connecting;
    public static boolean connected;

    // One object serves as the client's setup, purchase, inventory and consume listener.
    static final MultiplexedCallback listener = new MultiplexedCallback(0);
    static IabHelper helper;
    // A queued Purchase is consumed; QUERY queries the inventory.
    static final Object QUERY = new Object();
    static final ArrayDeque<Object> pending = new ArrayDeque<>();
    static boolean busy;

    private PurchaseStore() {
    }

    /**
     * Connects when not yet connected and queues an inventory query, which refreshes
     * purchasesByToken.
     */
    public final void refresh() {
        connect();
        query();
    }

    static void connect() {
        if (connected || connecting || currentActivity == null) {
            return;
        }
        if (helper == null) {
            helper = new IabHelper(currentActivity.getApplicationContext());
        }
        connecting = true;
        helper.startSetup(listener);
    }

    static void query() {
        if (!pending.contains(QUERY)) {
            pending.add(QUERY);
        }
        next();
    }

    static void consume(Purchase purchase) {
        pending.add(purchase);
        next();
    }

    static void next() {
        if (!connected || busy || pending.isEmpty()) {
            return;
        }
        busy = true;
        Object operation = pending.poll();
        if (operation instanceof Purchase) {
            helper.consumeAsync((Purchase) operation, listener);
        } else {
            helper.queryInventoryAsync(listener);
        }
    }

    public static void completeOperation() {
        busy = false;
        next();
    }
}

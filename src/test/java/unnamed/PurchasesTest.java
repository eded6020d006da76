/*
 * Drives the shell app with StartHost's line script (launch, page loaded, page message, pause,
 * resume) and checks the JavaScript it prints for in-app purchase calls. It also covers
 * PurchaseStore's static state across activity creation, resume and destroy, and its billing
 * listener callbacks. IabHelper.grantPurchase grants purchases ahead of time. Tests consume what
 * they grant, so that restores in other tests, which JUnit may run in any order, still start
 * empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.draletro.ShellActivity;
import com.draletro.StartHost;

import ir.melderel.billingclient.IabHelper;
import ir.melderel.billingclient.util.IabResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The page's purchases through PaintingNative, and PurchaseStore's activity lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The PrintStream flushes automatically, so play can read everything the host wrote during a
     * run.
     */
    private final StartHost host = new StartHost(new PrintStream(out, true));

    /**
     * Resetting out first means the returned text holds only the output of these lines.
     */
    private String play(String... lines) throws Exception {
        out.reset();
        host.run(Arrays.asList(lines));
        return out.toString();
    }

    /**
     * For example, call("consumePurchase", "tok") gives page message
     * {"method":"iap:consumePurchase","args":["tok"]}, and a call with no args gives "args":[].
     */
    private static String call(String method, String... args) {
        return "page message {\"method\":\"iap:" + method + "\",\"args\":[" + (args.length == 0 ? "" : "\"" + String.join("\",\"", args) + "\"") + "]}";
    }

    @Test
    public void purchaseEndsUnpaidUntilGrantedThenSucceeds() throws Exception {
        // The first batch launches the activity and loads the page before it sends the message.
        // With nothing granted, the purchase reports that it was not paid.
        assertTrue(play("launch", "page loaded", call("initiatePurchase", "gold", "inapp"))
                .contains("script window.onPurchaseResult && window.onPurchaseResult({\"ok\":false,\"error\":\"Purchase was not paid.\"})"));
        // Each test has its own host, and later batches reuse the one already running, so they
        // send only the message.
        IabHelper.grantPurchase("gold", "tok-gold", "order-1");
        assertTrue(play(call("initiatePurchase", "gold", "inapp"))
                .contains("window.onPurchaseResult({\"ok\":true,\"sku\":\"gold\",\"token\":\"tok-gold\",\"orderId\":\"order-1\"})"));
        // Consuming the token keeps this grant out of restores in other tests.
        play(call("consumePurchase", "tok-gold"));
    }

    @Test
    public void restoreListsOwnedPurchasesAndConsumeRemovesThem() throws Exception {
        String empty = "window.onPurchasesRestored({\"purchases\":[]})";
        assertTrue(play("launch", "page loaded", call("restorePurchases")).contains(empty));
        IabHelper.grantPurchase("silver", "tok-silver", null);
        assertTrue(play(call("restorePurchases"))
                .contains("window.onPurchasesRestored({\"purchases\":[{\"sku\":\"silver\",\"token\":\"tok-silver\",\"orderId\":null}]})"));
        // Both messages go in one batch; the consume runs first, so the restore lists nothing.
        assertTrue(play(call("consumePurchase", "tok-silver"), call("restorePurchases")).contains(empty));
    }

    @Test
    public void connectsAndRefreshesOnCreateAndResumeAndDestroyClearsOnlyItsOwn() throws Exception {
        // Clearing the flag first lets the check after launch show that creating the activity
        // connects.
        PurchaseStore.connected = false;
        IabHelper.grantPurchase("coins", "tok-create", null);
        play("launch");
        assertTrue(PurchaseStore.connected);
        assertTrue(PurchaseStore.purchasesByToken.containsKey("tok-create"));
        IabHelper.grantPurchase("coins", "tok-resume", null);
        // The purchase was granted after launch, so finding it after pause and resume shows that
        // resume reloads purchases.
        play("pause", "resume");
        assertTrue(PurchaseStore.purchasesByToken.containsKey("tok-resume"));
        play(call("consumePurchase", "tok-create"), call("consumePurchase", "tok-resume"));

        // Two activities are set up in turn; the second is expected to become the current
        // activity.
        ActivityController<ShellActivity> first = Robolectric.buildActivity(ShellActivity.class).setup();
        ActivityController<ShellActivity> second = Robolectric.buildActivity(ShellActivity.class).setup();
        // This callback does nothing; it is stored only so the test can see whether destroy clears
        // it.
        Function1 waiting = value -> null;
        PurchaseStore.purchaseCallback = waiting;
        PurchaseStore.inventoryCallback = waiting;
        // Destroying the older activity must leave the newer one current and keep the callbacks.
        first.destroy();
        assertSame(second.get(), PurchaseStore.currentActivity);
        assertSame(waiting, PurchaseStore.purchaseCallback);
        // Destroying the current activity clears it along with both callbacks.
        second.destroy();
        assertNull(PurchaseStore.currentActivity);
        assertNull(PurchaseStore.purchaseCallback);
        assertNull(PurchaseStore.inventoryCallback);
    }

    @Test
    public void billingClientAnswersThatAreNotPaidReachThePageAsFailures() {
        List<Object> results = new ArrayList<>();
        Function1 collect = value -> results.add(value);
        PurchaseStore.purchaseCallback = collect;
        // A response of 0 that comes with no purchase still reaches the callback as a
        // PurchaseFailure carrying the result's message.
        PurchaseStore.listener.onIabPurchaseFinished(new IabResult(0, "Success"), null);
        PurchaseStore.purchaseCallback = collect;
        // A null result gives the fixed message purchase_failed.
        PurchaseStore.listener.onIabPurchaseFinished(null, null);
        PurchaseStore.inventoryCallback = collect;
        // A failed inventory query answers with an empty list rather than a failure.
        PurchaseStore.listener.onQueryInventoryFinished(new IabResult(6, "Error"), null);
        assertEquals("Success", ((PurchaseFailure) results.get(0)).message);
        assertEquals("purchase_failed", ((PurchaseFailure) results.get(1)).message);
        assertEquals(Arrays.asList(), results.get(2));

        // A response of -1000 still counts as connected, while 3 leaves the store disconnected.
        PurchaseStore.listener.onIabSetupFinished(new IabResult(-1000, "Already set up"));
        assertTrue(PurchaseStore.connected);
        PurchaseStore.listener.onIabSetupFinished(new IabResult(3, "Billing unavailable"));
        assertFalse(PurchaseStore.connected);
    }
}

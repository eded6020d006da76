/*
 * Implements many unrelated library callback and factory interfaces in one class, using kind only
 * where a method has several possible results: fromBundle and apply switch on it, while the
 * extractor factories, the database check and the billing listeners ignore it. The billing
 * listeners share state through PurchaseStore's static fields. Setup sets connecting and
 * connected, purchases are cached by token, and a pending purchase or inventory callback is
 * cleared before it runs so it is invoked at most once. The static throw helpers let other code
 * raise exceptions through a call that never returns normally.
 */
package unnamed;

import android.app.ActivityManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.telephony.SubscriptionManager;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.squareup.moshi.JsonDataException;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Hl;
import io.appmetrica.analytics.impl.Ik;
import io.appmetrica.analytics.impl.J2;

import ir.melderel.billingclient.IabHelper;
import ir.melderel.billingclient.util.IabResult;
import ir.melderel.billingclient.util.Inventory;
import ir.melderel.billingclient.util.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class MultiplexedCallback implements Bundleable.Creator, FunctionWithThrowable, io.appmetrica.analytics.impl.vn, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, FcmTokenListener, IabHelper.OnIabSetupFinishedListener, IabHelper.OnIabPurchaseFinishedListener, IabHelper.QueryInventoryFinishedListener, IabHelper.OnConsumeFinishedListener {
    /**
     * Fixed at construction; values not named in a switch take that switch's default branch.
     */
    public final int kind;

    public MultiplexedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Each throw helper is declared void but never returns, so a caller still needs its own return
     * or throw after the call to satisfy the compiler.
     */
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwJsonDataAtPath(Object value, String prefix, Object path) {
        // Example: prefix "Expected int but was ", value 3.5 and path "$.x" give "Expected int but
        // was 3.5 at path $.x".
        String message = new StringBuilder(prefix).append(value).append(" at path ").append(path).toString();
        throw new JsonDataException(message);
    }

    public static void throwIOException(String message) {
        // The IOException escapes unwrapped although this method declares no checked exception, so
        // callers must catch Exception or Throwable; javac rejects catch IOException around a call
        // that doesn't declare it.
        throw MultiplexedCallback.<RuntimeException>sneakyThrow(new IOException(message));
    }

    public static void throwJsonData(StringBuilder builder, Object first, Object second) {
        // The caller's builder is appended to in place and still holds the full message after the
        // throw.
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new JsonDataException(message);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 1 and 12 to 20 each pass the bundle to one type's static method; every other kind,
        // including 0, decodes a MediaMetadata.
        switch (this.kind) {
            case 1:
                return HeartRating.b(bundle);
            case 12:
                return MediaItem.a(bundle);
            case 13:
                return MediaItem.AdsConfiguration.a(bundle);
            case 14:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 15:
                return MediaItem.DrmConfiguration.a(bundle);
            case 16:
                return MediaItem.LiveConfiguration.a(bundle);
            case 17:
                return MediaItem.LocalConfiguration.a(bundle);
            case 18:
                return StreamKey.fromBundle(bundle);
            case 19:
                return MediaItem.RequestMetadata.a(bundle);
            case 20:
                return MediaItem.SubtitleConfiguration.a(bundle);
            default:
                return MediaMetadata.a(bundle);
        }
    }

    @Override // io.appmetrica.analytics.impl.vn
    public boolean a(SQLiteDatabase sQLiteDatabase) {
        return Ik.a(sQLiteDatabase);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        switch (this.kind) {
            // Kind 2 expects a SubscriptionManager and kind 6 an ActivityManager; any other kind
            // assumes a MessagingClientEventExtension and returns its serialized bytes, so an
            // argument of the wrong type throws ClassCastException.
            case 2:
                return Hl.b((SubscriptionManager) obj);
            case 6:
                return J2.c((ActivityManager) obj);
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Builds a new adapter on each call, bound to the given player id.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput output, PlayerId playerId) {
        // Forwards every argument unchanged to MediaParserChunkExtractor.
        return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, output, playerId);
    }

    @Override // ir.melderel.billingclient.IabHelper.OnConsumeFinishedListener
    public void onConsumeFinished(Purchase purchase, IabResult iabResult) {
        // Runs whether or not the consume succeeded; both arguments are ignored.
        PurchaseStore.completeOperation();
    }

    @Override // ir.melderel.billingclient.IabHelper.OnIabPurchaseFinishedListener
    public void onIabPurchaseFinished(IabResult iabResult, Purchase purchase) {
        String message;
        // Success needs a non-null, successful result and a non-null purchase; anything else takes
        // the failure path below, and neither path calls completeOperation.
        if (iabResult != null && iabResult.isSuccess() && purchase != null) {
            PurchaseStore store = PurchaseStore.INSTANCE;
            // The purchase is cached by token before the callback runs, so it is already stored
            // when the callback sees the result.
            PurchaseStore.purchasesByToken.put(purchase.getToken(), purchase);
            // A null sku or token makes requireNonNull throw NullPointerException before any
            // callback runs; the order id may be null.
            PurchaseSuccess purchaseSuccess = new PurchaseSuccess(Objects.requireNonNull(purchase.getSku()), Objects.requireNonNull(purchase.getToken()), purchase.getOrderId());
            Function1 callback = PurchaseStore.purchaseCallback;
            if (callback != null) {
                // The field is cleared before the call, so the callback runs once, and a new
                // callback it registers is not wiped afterwards.
                PurchaseStore.purchaseCallback = null;
                callback.invoke(purchaseSuccess);
                return;
            }
            return;
        }
        if (iabResult == null || (message = iabResult.getMessage()) == null) {
            // Used when either the result or its message is null, so the failure always carries
            // text.
            message = "purchase_failed";
        }
        PurchaseFailure purchaseFailure = new PurchaseFailure(message);
        Function1 failureCallback = PurchaseStore.purchaseCallback;
        if (failureCallback != null) {
            PurchaseStore.purchaseCallback = null;
            failureCallback.invoke(purchaseFailure);
        }
    }

    @Override // ir.melderel.billingclient.IabHelper.OnIabSetupFinishedListener
    public void onIabSetupFinished(IabResult iabResult) {
        boolean ready = false;
        // connecting is cleared on every outcome, while connected becomes true only for a non-null
        // result that succeeded or reports -1000; a null result leaves it false.
        PurchaseStore.connecting = false;
        // -1000 is accepted as a successful setup as well
        if (iabResult != null && (iabResult.isSuccess() || iabResult.getResponse() == -1000)) {
            ready = true;
        }
        PurchaseStore.connected = ready;
    }

    @Override // ir.melderel.billingclient.IabHelper.QueryInventoryFinishedListener
    public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {
        // A null result, a failed query or a null inventory all give the callback an empty list
        // rather than an error.
        if (iabResult == null || !iabResult.isSuccess() || inventory == null) {
            PurchaseStore store = PurchaseStore.INSTANCE;
            Function1 callback = PurchaseStore.inventoryCallback;
            if (callback != null) {
                PurchaseStore.inventoryCallback = null;
                callback.invoke(kotlin.collections.CollectionsKt.emptyList());
            }
        } else {
            List<Purchase> allPurchases = inventory.getAllPurchases();
            Iterable<Purchase> iterable = allPurchases;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            // Each purchase is cached by token and copied into a PurchaseRecord; a null sku or
            // token throws partway through, leaving earlier purchases cached and neither the
            // callback nor completeOperation reached.
            for (Purchase purchase : iterable) {
                PurchaseStore store = PurchaseStore.INSTANCE;
                PurchaseStore.purchasesByToken.put(purchase.getToken(), purchase);
                arrayList.add(new PurchaseRecord(Objects.requireNonNull(purchase.getSku()), Objects.requireNonNull(purchase.getToken()), purchase.getOrderId()));
            }
            PurchaseStore store = PurchaseStore.INSTANCE;
            Function1 callback = PurchaseStore.inventoryCallback;
            if (callback != null) {
                PurchaseStore.inventoryCallback = null;
                callback.invoke(arrayList);
            }
        }
        // Runs after either branch, once any pending callback has returned.
        PurchaseStore.completeOperation();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable propagates as is, and
        // the RuntimeException return type lets callers put throw before the call.
        throw (T) thrown;
    }
}

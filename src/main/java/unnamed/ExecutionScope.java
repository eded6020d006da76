package unnamed;

import ir.melderel.referrersdk.api.InstallReferrerStateListener;
import ir.melderel.referrersdk.api.MelderelReferrerClient;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Follows one install referrer connection to a single ReferrerResult for callback: the referrer
 * when it is read, UnavailableReferrer when the client cannot connect, PendingReferrer when the
 * read fails or the service goes away. The client is then closed.
 */
public final class ExecutionScope implements InstallReferrerStateListener {
    public final AtomicBoolean done;
    public final ReferrerConfig config;
    public final Function1 callback;
    public final MelderelReferrerClient client;
    // The EmojiCompat form (typeface, metadata) and its queue.
    public final Object typeface;
    public final Object metadata;
    public Object queue;
    // The legacy Tapsell SDK's form: its one state, set up by TapsellUtils.initialize.
    public static ExecutionScope instance;
    public Object application;
    public Object secretKey;
    public Object userInfo;
    public Object userAgent;
    public final ConsentInfo consent = new ConsentInfo();

    public ExecutionScope(AtomicBoolean done, ReferrerConfig config, Function1 callback, MelderelReferrerClient client) {
        this.done = done;
        this.config = config;
        this.callback = callback;
        this.client = client;
        this.typeface = null;
        this.metadata = null;
    }

    public ExecutionScope() {
        this(null, null);
    }

    public final ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo getUserExtraInfo() {
        return (ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo) this.userInfo;
    }

    public final ConsentInfo getConsent() {
        return this.consent;
    }

    public ExecutionScope(Object typeface, Object metadata) {
        this.done = null;
        this.config = null;
        this.callback = null;
        this.client = null;
        this.typeface = typeface;
        this.metadata = metadata;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != 0) {
            deliver(UnavailableReferrer.INSTANCE);
            return;
        }
        // The read may block (up to 5 s on the broadcast path), so it leaves the main thread.
        Tasks.startThread("painting-referrer", new Runnable() {
            @Override
            public void run() {
                ReferrerResult result;
                try {
                    result = new ReceivedReferrer(client.getInstallReferrer());
                } catch (Throwable th) {
                    result = PendingReferrer.INSTANCE;
                }
                deliver(result);
            }
        });
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        deliver(PendingReferrer.INSTANCE);
    }

    private void deliver(ReferrerResult result) {
        if (this.done.compareAndSet(false, true)) {
            try {
                this.callback.invoke(result);
            } finally {
                this.client.endConnection();
            }
        }
    }
}

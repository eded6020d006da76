package unnamed;

import com.draletro.PaintingApp;

import io.adtrace.sdk.AdTrace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a ReceivedReferrer once the install referrer has been read; kind 1 hands its referrer
 * string to AdTrace for attribution.
 */
public final class ReferrerCallback implements Function1 {
    public final PaintingApp app;
    public final int kind;

    public ReferrerCallback(PaintingApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ReceivedReferrer received = (ReceivedReferrer) obj;
        AdTrace.setReferrer(received.details.getInstallReferrer(), this.app);
        return Unit.INSTANCE;
    }
}

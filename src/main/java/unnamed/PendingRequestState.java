/*
 * Waterfall step state for a request that has been sent to an ad network and has no answer yet. It
 * holds the time the step started, which handleSuccess uses to compute elapsed times. Equality and
 * hash depend only on startTime. toFillResponse always throws, because a pending step cannot be
 * turned into a fill response.
 */
package unnamed;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.core.internal.TapsellException;

public final class PendingRequestState implements RequestState {
    public final TimeValue startTime;

    public PendingRequestState(TimeValue startTime) {
        this.startTime = startTime;
    }

    @Override
    public final String describe() {
        return StateNames.nameOf(this);
    }

    @Override
    public final AdNetworkFillResponse toFillResponse(ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType adNetwork) {
        try {
            // The exception is thrown and caught here only so it can be rethrown without being
            // declared; the caller receives the TapsellException unchanged.
            throw new TapsellException("Invalid PENDING state was found in request waterfall state");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRequestState)) {
            return false;
        }
        // startTime must not be null, since equals and hashCode both call methods on it.
        return this.startTime.equals(((PendingRequestState) obj).startTime);
    }

    @Override
    public final int hashCode() {
        return this.startTime.hashCode();
    }

    @Override
    public final String toString() {
        return "Pending(startTime=" + this.startTime + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

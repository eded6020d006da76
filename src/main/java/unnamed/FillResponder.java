/*
 * Stateless singleton that reports its own simple Kotlin class name. It builds a fill response
 * from the given network type's enum name; every other field is null except the constant 30.
 */
package unnamed;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;

public final class FillResponder implements FillResponseProvider {
    public static final FillResponder instance = new FillResponder();

    @Override
    public final String getName() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
    }

    @Override
    public final AdNetworkFillResponse createFillResponse(ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType adNetworkType) {
        return new AdNetworkFillResponse(adNetworkType.name(), null, null, null, null, 30, null);
    }
}

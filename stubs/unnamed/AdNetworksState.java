// Stand-in for the mediation SDK's ad network state: the enabled networks, those also supported (active), and observers.
package unnamed;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdNetworksState {
    public static final AdNetworksState instance = new AdNetworksState();
    public List enabledNetworks = new CopyOnWriteArrayList();
    public final List activeNetworks = new CopyOnWriteArrayList();
    public final Lazy supportedNetworks = LazyKt.lazy(() -> EnumSet.allOf(AdNetworkType.class));
    public final List<Runnable> observers = new CopyOnWriteArrayList<>();

    public void notifyChanged() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}

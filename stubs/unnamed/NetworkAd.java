// Stand-in for the mediation SDK's found full-screen adapter: the provider holding its filled ads.
package unnamed;

public final class NetworkAd implements AdResult {
    public final FullScreenAdProvider store;

    public NetworkAd(FullScreenAdProvider store) {
        this.store = store;
    }
}

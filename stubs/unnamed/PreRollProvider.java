// Stand-in for the mediation SDK legacy adapter's provider of pre-roll video ads: its loaders and slots by zone.
package unnamed;

import android.content.Context;

public final class PreRollProvider implements AdAdapter {
    public final Context context;

    public PreRollProvider(Context context) {
        this.context = context;
    }

    public final PrerollAdCache cache = new PrerollAdCache();

    /** Takes the zone's IMA loader into its pre-roll slot: the slot's player then inserts the zone's ads. */
    public PrerollSlot requestAd(String zoneId, BroadcastRegistrar listener, ir.tapsell.sdk.preroll.ima.ImaAdsLoader loader, androidx.media3.ui.l playerView) {
        PrerollSlot slot = new PrerollSlot();
        cache.slots.put(zoneId, slot);
        new AdRequestTask(listener, zoneId, cache, loader, playerView).invoke();
        return slot;
    }

    @Override
    public AdType getType() {
        return AdType.PRE_ROLL;
    }
}

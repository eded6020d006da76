// Stand-in for the mediation SDK legacy adapter's pre-roll slot of a zone: the media source factory its player uses.
package unnamed;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class PrerollSlot {
    public DefaultMediaSourceFactory mediaSourceFactory;

    public void setMediaSourceFactory(DefaultMediaSourceFactory factory) {
        this.mediaSourceFactory = factory;
    }
}

// Stand-in for media3-common's PlaybackParameters: speed and pitch read from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class PlaybackParameters implements Bundleable {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    public static PlaybackParameters fromBundle(Bundle bundle) {
        return new PlaybackParameters(bundle.getFloat("speed", 1f), bundle.getFloat("pitch", 1f));
    }
}

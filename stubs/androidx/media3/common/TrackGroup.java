// Stand-in for media3-common's TrackGroup: its id read from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class TrackGroup implements Bundleable {
    public final String id;

    public TrackGroup(String id) {
        this.id = id;
    }

    public static TrackGroup fromBundle(Bundle bundle) {
        return new TrackGroup(bundle.getString("id", ""));
    }
}

// Stand-in for media3-common's StreamKey (library code reached only through a MultiplexedCallback case): three indexes read from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class StreamKey implements Bundleable {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    public static StreamKey fromBundle(Bundle bundle) {
        return new StreamKey(bundle.getInt("periodIndex"), bundle.getInt("groupIndex"), bundle.getInt("streamIndex"));
    }
}

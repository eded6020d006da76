// Stand-in for media3-common's PlaybackException: message and error code restored from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public class PlaybackException extends Exception implements Bundleable {
    public final int errorCode;

    public PlaybackException(Bundle bundle) {
        super(bundle.getString("message"));
        this.errorCode = bundle.getInt("errorCode");
    }
}

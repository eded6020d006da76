// Stand-in for media3's DataSpec: the URI to read.
package unnamed;

import android.net.Uri;

public final class DataRequest {
    public final Uri uri;

    public DataRequest(Uri uri) {
        this.uri = uri;
    }
}

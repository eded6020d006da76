// Stand-in for media3's BaseDataSource: a data source that tracks its open transfer and the bytes it moved.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public abstract class ObservableDataSource {
    public final boolean isNetwork;
    public StreamSpec dataSpec;
    public long bytesTransferredTotal;

    public ObservableDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public abstract Uri getUri();

    public abstract long open(StreamSpec dataSpec) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract void close() throws IOException;

    /**
     * Unlike media3, no transfer listeners are told; only the spec and a byte count are kept.
     */
    public final void transferInitializing(StreamSpec dataSpec) {
        bytesTransferredTotal = 0;
    }

    public final void transferStarted(StreamSpec dataSpec) {
        this.dataSpec = dataSpec;
    }

    public final void bytesTransferred(int bytes) {
        bytesTransferredTotal += bytes;
    }

    public final void transferEnded() {
        dataSpec = null;
    }
}

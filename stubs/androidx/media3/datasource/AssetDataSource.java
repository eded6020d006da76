// Stand-in for media3's AssetDataSource: here only its exception, carrying a PlaybackException error code.
package androidx.media3.datasource;

import java.io.IOException;

public final class AssetDataSource {
    public static final class AssetDataSourceException extends IOException {
        public final int reason;

        public AssetDataSourceException(Throwable cause, int reason) {
            super(cause);
            this.reason = reason;
        }
    }
}

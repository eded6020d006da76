// Stand-in for media3-common's MediaItem and its sub-configurations (library code reached only through
// MultiplexedCallback cases): each is read from its bundle, keeping the one value it is named by.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem implements Bundleable {
    public final String mediaId;

    public MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }

    public static MediaItem a(Bundle bundle) {
        return new MediaItem(bundle.getString("mediaId", ""));
    }

    public static final class AdsConfiguration implements Bundleable {
        public final Uri adTagUri;

        public AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }

        public static AdsConfiguration a(Bundle bundle) {
            // A bundle without adTagUri gives a null Uri in this stub, whereas media3 throws from
            // its not-null check.
            return new AdsConfiguration(bundle.getParcelable("adTagUri"));
        }
    }

    public static final class ClippingConfiguration implements Bundleable {
        public final long startPositionMs;
        public final long endPositionMs;

        public ClippingConfiguration(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }

        public static ClippingConfiguration a(Bundle bundle) {
            return new ClippingConfiguration(bundle.getLong("startPositionMs"), bundle.getLong("endPositionMs", Long.MIN_VALUE));
        }
    }

    public static final class DrmConfiguration implements Bundleable {
        public final String scheme;

        public DrmConfiguration(String scheme) {
            this.scheme = scheme;
        }

        /**
         * A missing scheme stays null in this stub, whereas media3 parses a UUID and throws.
         */
        public static DrmConfiguration a(Bundle bundle) {
            return new DrmConfiguration(bundle.getString("scheme"));
        }
    }

    public static final class LiveConfiguration implements Bundleable {
        public final long targetOffsetMs;

        public LiveConfiguration(long targetOffsetMs) {
            this.targetOffsetMs = targetOffsetMs;
        }

        public static LiveConfiguration a(Bundle bundle) {
            return new LiveConfiguration(bundle.getLong("targetOffsetMs", -9223372036854775807L));
        }
    }

    public static final class LocalConfiguration implements Bundleable {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }

        /**
         * A missing uri gives null in this stub, whereas media3 throws from its not-null check.
         */
        public static LocalConfiguration a(Bundle bundle) {
            return new LocalConfiguration(bundle.getParcelable("uri"));
        }
    }

    public static final class RequestMetadata implements Bundleable {
        public final Uri mediaUri;

        public RequestMetadata(Uri mediaUri) {
            this.mediaUri = mediaUri;
        }

        public static RequestMetadata a(Bundle bundle) {
            return new RequestMetadata(bundle.getParcelable("mediaUri"));
        }
    }

    public static final class SubtitleConfiguration implements Bundleable {
        public final Uri uri;

        public SubtitleConfiguration(Uri uri) {
            this.uri = uri;
        }

        /**
         * A missing uri gives null in this stub, whereas media3 throws from its not-null check.
         */
        public static SubtitleConfiguration a(Bundle bundle) {
            return new SubtitleConfiguration(bundle.getParcelable("uri"));
        }
    }
}

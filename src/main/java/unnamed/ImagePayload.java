package unnamed;

import android.graphics.Bitmap;

/**
 * A notification's two icons (kind 9), either of which may be null. The WorkManager form carries
 * its processor; the mediation session's default payload has only its kind.
 */
public final class ImagePayload {
    public final Bitmap largeIcon;
    public final int kind;
    public final Bitmap senderIcon;
    public Object processor;

    public ImagePayload(Bitmap largeIcon, int kind, Bitmap senderIcon) {
        this.largeIcon = largeIcon;
        this.kind = kind;
        this.senderIcon = senderIcon;
    }

    public ImagePayload(int kind) {
        this(null, kind, null);
    }
}

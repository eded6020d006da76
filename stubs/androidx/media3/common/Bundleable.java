// Stand-in for media3-common's Bundleable: a value that a Creator restores from a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}

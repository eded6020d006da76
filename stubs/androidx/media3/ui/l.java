// Stand-in for media3's PlayerView (obfuscated as l): the view ads are shown over.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class l extends FrameLayout {
    public l(Context context) {
        super(context);
    }
}

// Stand-in for androidx.activity's SystemBarStyle dark-mode lambda: true in night mode.
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DarkModeDetector extends Lambda implements Function1 {
    public final int kind;

    public DarkModeDetector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resources) {
        // 0x30 is UI_MODE_NIGHT_MASK, 0x20 UI_MODE_NIGHT_YES.
        return (((Resources) resources).getConfiguration().uiMode & 0x30) == 0x20;
    }
}

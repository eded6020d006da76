// Stand-in for androidx.activity's SystemBarStyle.auto: transparent scrims, dark mode told by the detector.
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    /**
     * Both scrims are fixed at 0, whereas the library's auto takes both colours as arguments.
     */
    public BarStyle(Function1 detectDarkMode) {
        this.lightScrim = 0;
        this.darkScrim = 0;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public final int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}

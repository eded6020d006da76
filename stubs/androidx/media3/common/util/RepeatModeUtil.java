// Stand-in for media3-common's RepeatModeUtil: the next repeat mode (off 0, one 1, all 2) that the toggle flags allow.
package androidx.media3.common.util;

public final class RepeatModeUtil {
    // Flags: 1 allows repeat one, 2 allows repeat all; off is always allowed.
    public static int getNextRepeatMode(int currentMode, int modeFlags) {
        for (int offset = 1; offset <= 2; offset++) {
            int proposed = (currentMode + offset) % 3;
            if (proposed == 0 || (proposed == 1 && (modeFlags & 1) != 0) || (proposed == 2 && (modeFlags & 2) != 0)) {
                return proposed;
            }
        }
        return currentMode;
    }
}

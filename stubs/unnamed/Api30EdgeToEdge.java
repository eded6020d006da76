// Stand-in for androidx.activity's EdgeToEdgeApi30: content behind every cutout.
package unnamed;

import android.view.Window;

public class Api30EdgeToEdge extends Api29EdgeToEdge {
    @Override
    public void adjustCutoutMode(Window window) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}

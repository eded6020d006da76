// Stand-in for androidx.activity's EdgeToEdgeApi28: content also behind short-edge cutouts.
package unnamed;

import android.view.Window;

public class Api28EdgeToEdge extends Api26EdgeToEdge {
    @Override
    public void adjustCutoutMode(Window window) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}

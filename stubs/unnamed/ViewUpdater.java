// Stand-in for a library view refresher of unknown origin: update redraws its view.
package unnamed;

import android.view.View;

public class ViewUpdater {
    public View view;

    public static void update(ViewUpdater updater) {
        updater.view.invalidate();
    }
}

// Stand-in for androidx.activity's hidden edge-to-edge view, which redoes the set-up when the configuration changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class MarkerView extends View {
    public final EdgeToEdgeSetup setup;

    public MarkerView(EdgeToEdgeSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}

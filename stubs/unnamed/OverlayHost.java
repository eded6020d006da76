// Stand-in for a view host that shows one overlay view; dismiss removes it.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class OverlayHost {
    public final ViewGroup container;
    public View overlay;

    public OverlayHost(ViewGroup container) {
        this.container = container;
    }

    public void show(View view) {
        this.overlay = view;
        this.container.addView(view);
        view.setOnKeyListener(new BackKeyListener(this));
    }

    public void dismiss() {
        this.container.removeView(this.overlay);
        this.overlay = null;
    }
}

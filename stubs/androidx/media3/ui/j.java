// Stand-in for media3-ui's PlayerControlView (obfuscated as j): n is its posted progress update,
// kept here as an update count; k, l, m, o, q, r and s update its buttons and bars, counted here;
// d opens a settings list (f, g, h, i) anchored at a button. s0 is its player, a its hide controller.
package androidx.media3.ui;

public class j {
    public int progressUpdates;

    public void n() {
        this.progressUpdates++;
    }

    public k a = new k();
    // Its player, click and dismiss listener.
    public final unnamed.PlayerControlListener componentListener = new unnamed.PlayerControlListener(this);
    public androidx.media3.common.Player s0;
    public android.view.View n, m, p, q, o, t, u, z, A, B;
    public android.widget.ImageView w;
    public Object f, g, h, i;
    public Object shownSettings;
    public int B0;
    public boolean H0;
    public int viewUpdates;

    public void k() {
        this.viewUpdates++;
    }

    public void l() {
        this.viewUpdates++;
    }

    public void m() {
        this.viewUpdates++;
    }

    public void o() {
        this.viewUpdates++;
    }

    public void q() {
        this.viewUpdates++;
    }

    public void r() {
        this.viewUpdates++;
    }

    public void s() {
        this.viewUpdates++;
    }

    public void d(Object settings, android.view.View anchor) {
        this.shownSettings = settings;
    }
}

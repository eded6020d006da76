// Stand-in for media3-ui's PlayerControlViewLayoutManager (obfuscated as k): g restarts the timer that hides the controls, f stops it.
package androidx.media3.ui;

public class k {
    public boolean hideScheduled;

    public void f() {
        this.hideScheduled = false;
    }

    public void g() {
        this.hideScheduled = true;
    }
}

// Stand-in for media3-ui's time bar (obfuscated as a): d shows or hides the scrubber.
package androidx.media3.ui;

public class a extends android.view.View {
    // F is the scrubber's scale, a the rect it is drawn in.
    public float F = 1.0f;
    public final android.graphics.Rect a = new android.graphics.Rect();

    public a(android.content.Context context) {
        super(context);
    }

    public boolean scrubberShown;

    public void d(boolean shown) {
        this.scrubberShown = shown;
    }
}

// Stand-in for Material's MaterialCheckBox: the tint state that TintAnimationCallback applies to its animated button drawable.
package unnamed;

public class DrawableHolder {
    public final TintState state = new TintState();
}

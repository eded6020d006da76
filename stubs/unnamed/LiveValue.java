// Stand-in for the mediation SDK's observable per-key value.
package unnamed;

public final class LiveValue extends AnimationHolderBase {
    public void emit(boolean value) {
        notifyChanged(value);
    }
}

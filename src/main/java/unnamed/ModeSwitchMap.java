/*
 * Maps PreventMode ordinals to switch case numbers: PREVENT to 1, PREVENT_WHEN_EMPTY to 2, and any
 * other constant to 0. Catching NoSuchFieldError leaves a slot at 0 if a constant is absent at run
 * time.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PreventMode = new int[PreventMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$PreventMode[PreventMode.PREVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PreventMode[PreventMode.PREVENT_WHEN_EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

package unnamed;

import kotlin.Unit;

/** The Kotlin Unit value, as returned by the code's functions. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
    /**
     * Two-argument form of kotlin's Function; the arguments and result are untyped Objects.
     */
    Object invoke(Object p1, Object p2);
}

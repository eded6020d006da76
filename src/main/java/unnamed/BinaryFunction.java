package unnamed;

public interface BinaryFunction extends Invokable {
    /**
     * Two-argument form of Invokable; the arguments and result are untyped Objects.
     */
    Object invoke(Object p1, Object p2);
}

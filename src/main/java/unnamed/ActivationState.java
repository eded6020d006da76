/*
 * Two activation states; isDisabled is true only for IN_ACTIVE.
 */
package unnamed;

public enum ActivationState {
    ACTIVE,
    IN_ACTIVE;

    public static final ActivationStateCompanion Companion = new ActivationStateCompanion();

    public final boolean isDisabled() {
        return this == IN_ACTIVE;
    }

}

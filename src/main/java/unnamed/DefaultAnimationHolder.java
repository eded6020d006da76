/*
 * Concrete subclass of AnimationHolderBase that adds no members.
 */
package unnamed;

public final class DefaultAnimationHolder extends AnimationHolderBase {}

/*
 * A zero-argument Kotlin function that reports a failure for one placement by calling onRemoved on
 * a BroadcastRegistrar, with a message chosen by kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * Tells the callback that no ad could be shown for placementId, and why.
 */
public final class NoAdFailureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final BroadcastRegistrar callback;
  public final String placementId;

  public NoAdFailureAction(BroadcastRegistrar callback, String placementId, int kind) {
    // super(0) gives the Kotlin Lambda its arity of zero parameters.
    super(0);
    this.kind = kind;
    this.callback = callback;
    this.placementId = placementId;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    String placementId = this.placementId;
    BroadcastRegistrar callback = this.callback;
    // kind 0 and kind 2 report "No ad available", while kind 1 and every other value report "No
    // connection." For example, kind 7 reports "No connection."
    switch (kind) {
      case 0:
        callback.onRemoved(placementId, "No ad available");
        return unit;
      case 1:
        callback.onRemoved(placementId, "No connection.");
        return unit;
      case 2:
        callback.onRemoved(placementId, "No ad available");
        return unit;
      default:
        callback.onRemoved(placementId, "No connection.");
        return unit;
    }
  }
}

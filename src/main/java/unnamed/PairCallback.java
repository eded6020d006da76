package unnamed;

/**
 * Callback for callbacks with two parameters.
 */
public interface PairCallback {
  /**
   * Receives two untyped values; nothing here constrains their types or nullness.
   */
  void accept(Object first, Object second);
}

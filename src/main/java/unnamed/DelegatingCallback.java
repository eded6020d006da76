/*
 * Adapts EventHandler to EventCallback by forwarding each onEvent call, with its day and value
 * unchanged, to handle.
 */
package unnamed;

public final class DelegatingCallback implements EventCallback {
  public final EventHandler delegate;

  public DelegatingCallback(EventHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onEvent(DayItem day, int value) {
    delegate.handle(day, value);
  }
}

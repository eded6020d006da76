// Stand-in for the handler a DelegatingCallback forwards day-item events to.
package unnamed;

public interface EventHandler {
    void handle(DayItem day, int value);
}

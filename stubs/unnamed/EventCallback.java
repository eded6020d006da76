// Stand-in for a day-item event callback of a calendar view.
package unnamed;

public interface EventCallback {
    void onEvent(DayItem day, int value);
}

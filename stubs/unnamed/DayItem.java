// Stand-in for a day item of a calendar view.
package unnamed;

public class DayItem {
}

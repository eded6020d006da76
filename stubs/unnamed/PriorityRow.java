// Stand-in for ConstraintLayout's PriorityGoalRow, the row a PrioritizedEntry reads variables for.
package unnamed;

public class PriorityRow {
}

/*
 * Pairs a PriorityRow with its current WeightedVariable. compareTo takes a WeightedVariable as its
 * argument and orders by id difference. toString prints nine weights followed by the variable.
 */
package unnamed;

public final class PrioritizedEntry implements Comparable {
    public WeightedVariable variable;
    public final PriorityRow row;

    public PrioritizedEntry(PriorityRow row) {
        this.row = row;
    }

    @Override
    public final int compareTo(Object obj) {
        WeightedVariable other = (WeightedVariable) obj;
        // variable must be set before comparing. For example, ids 7 and 3 give 4, so this entry
        // sorts after the other.
        return this.variable.id - other.id;
    }

    @Override
    public final String toString() {
        WeightedVariable current = this.variable;
        String text = "[ ";
        if (current != null) {
            // Reads exactly nine weights, so weights must hold at least nine entries. With no
            // variable the output is "[ ] null".
            for (int i = 0; i < 9; i++) {
                StringBuilder builder = new StringBuilder(text);
                builder.append(this.variable.weights[i]);
                builder.append(" ");
                text = builder.toString();
            }
        }
        StringBuilder tail = TextBuilders.builderOf(text, "] ");
        tail.append(this.variable);
        return tail.toString();
    }
}

// Stand-in for ConstraintLayout's SolverVariable: its id and the strengths of its goal weights.
package unnamed;

public class WeightedVariable {
    public int id;
    public final float[] weights = new float[9];

    @Override
    public String toString() {
        return "" + id;
    }
}

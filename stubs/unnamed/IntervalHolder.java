// Stand-in for the mediation SDK's interval holder (kind 23).
package unnamed;

public final class IntervalHolder {
    public final TimeValue time;
    public final int kind;

    public IntervalHolder(TimeValue time, int kind) {
        this.time = time;
        this.kind = kind;
    }
}

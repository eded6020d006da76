// Stand-in for the mediation SDK's interval holder (obfuscated as rl1, kind 23).
package unnamed;

public final class rl1 {
    public final TimeValue time;
    public final int kind;

    public rl1(TimeValue time, int kind) {
        this.time = time;
        this.kind = kind;
    }
}

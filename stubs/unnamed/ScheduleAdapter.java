// Stand-in for the mediation SDK's scheduling access over a dispatcher policy.
package unnamed;

public final class ScheduleAdapter {
    public final ThreadPolicy policy;

    public ScheduleAdapter(ThreadPolicy policy) {
        this.policy = policy;
    }
}

// Stand-in for the mediation SDK's shared schedule adapter holder.
package unnamed;

public final class FactoryHolder {
    public static ScheduleAdapter scheduleAdapter;
}

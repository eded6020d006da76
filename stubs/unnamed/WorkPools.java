// Stand-in for the mediation SDK's shared dispatcher policy holder.
package unnamed;

public final class WorkPools {
    public static ThreadPolicy threadPolicy;
}

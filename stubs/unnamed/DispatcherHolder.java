// Stand-in for the mediation SDK's shared dispatcher holder.
package unnamed;

public final class DispatcherHolder {
    public static Dispatcher instance;
}

// Stand-in for the mediation SDK legacy adapter's native video cache holder.
package unnamed;

public final class NativeVideoHolder {
    public static ReceiverManager receiverManager;
}

// Stand-in for media3-common's ListenerSet: the event type that is invoked on each listener.
package androidx.media3.common.util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}

// Stand-in for media3's Timeline: its windows and periods, each restored from a bundle.
package androidx.media3.common;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * This Timeline is concrete and keeps plain lists, unlike media3's Timeline, which is abstract.
 */
public class Timeline implements Bundleable {
    public final List<Window> windows = new ArrayList<>();
    public final List<Period> periods = new ArrayList<>();

    public static Timeline fromBundle(Bundle bundle) {
        Timeline timeline = new Timeline();
        ArrayList<Bundle> windows = bundle.getParcelableArrayList("windows");
        if (windows != null) {
            for (Bundle window : windows) {
                timeline.windows.add(Window.fromBundle(window));
            }
        }
        ArrayList<Bundle> periods = bundle.getParcelableArrayList("periods");
        if (periods != null) {
            for (Bundle period : periods) {
                timeline.periods.add(Period.fromBundle(period));
            }
        }
        return timeline;
    }

    public static final class Window implements Bundleable {
        public final long durationUs;

        public Window(long durationUs) {
            this.durationUs = durationUs;
        }

        public static Window fromBundle(Bundle bundle) {
            return new Window(bundle.getLong("durationUs", -9223372036854775807L));
        }
    }

    public static final class Period implements Bundleable {
        public final long durationUs;

        public Period(long durationUs) {
            this.durationUs = durationUs;
        }

        public static Period fromBundle(Bundle bundle) {
            return new Period(bundle.getLong("durationUs", -9223372036854775807L));
        }
    }
}

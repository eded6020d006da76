// Stand-in for the mediation SDK's show event lambda: kind 0 a click, 1 the ad opened.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerEventTask implements Function0 {
    public final AdShowCallback listener;
    public final int kind;

    public ListenerEventTask(AdShowCallback listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            listener.onClicked();
        } else {
            listener.onOpened();
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for the mediation SDK's show lambdas: a full-screen ad closed, a show failed (kind 19), a banner clicked (kind 8).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerTask implements Function0 {
    public final Object target;
    public final int kind;
    public final Object value;

    public ListenerTask(AdShowCallback listener, FullScreenAdProvider owner) {
        this.target = listener;
        this.kind = -1;
        this.value = owner;
    }

    public ListenerTask(Object target, int kind, String value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            ((AdShowCallback) target).onFailed((String) value);
        } else if (kind == 8) {
            ((BannerProvider) target).clicks.add((String) value);
        } else {
            ((AdShowCallback) target).onClosed();
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for the mediation SDK's report chunk failure: the part is counted as failed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CounterCallback implements Function1 {
    public final int index;
    public final CompletionCounter counter;

    public CounterCallback(int index, CompletionCounter counter) {
        this.index = index;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object error) {
        Logger.instance.warn("Report", "Sending reports failed", error);
        counter.done(index, false);
        return Unit.INSTANCE;
    }
}

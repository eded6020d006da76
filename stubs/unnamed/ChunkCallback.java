// Stand-in for the mediation SDK's report chunk response lambda (kind 10): runs the chunk's success step.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChunkCallback implements Function1 {
    public final List chunk;
    public final int kind;
    public final Function0 onSuccess;

    public ChunkCallback(List chunk, int kind, Function0 onSuccess) {
        this.chunk = chunk;
        this.kind = kind;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object response) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}

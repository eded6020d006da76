// Stand-in for the mediation SDK's counter of parallel parts: once every part reports, the listeners hear whether all succeeded.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class CompletionCounter {
    public final int count;
    public final Object completed = new LinkedHashSet<Integer>();
    public final Object listeners = new ArrayList<Function1>();
    public Boolean result = Boolean.TRUE;

    public CompletionCounter(int count) {
        this.count = count;
    }

    public synchronized void done(int index, boolean success) {
        if (!success) {
            result = Boolean.FALSE;
        }
        if (((LinkedHashSet) completed).add(index) && ((LinkedHashSet) completed).size() == count) {
            for (Object listener : (ArrayList) listeners) {
                ((Function1) listener).invoke(result);
            }
        }
    }
}

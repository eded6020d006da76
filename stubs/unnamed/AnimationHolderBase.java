// Stand-in for the mediation SDK's observable value (a state flow): setValue/notifyChanged store a value and tell the observers.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public class AnimationHolderBase {
    public final List<Function1> observers = new CopyOnWriteArrayList<>();
    public Object debounceScope;
    public volatile Object value;

    public void setValue(boolean value) {
        notifyChanged(value);
    }

    public void notifyChanged(Object value) {
        this.value = value;
        for (Function1 observer : observers) {
            observer.invoke(value);
        }
    }
}

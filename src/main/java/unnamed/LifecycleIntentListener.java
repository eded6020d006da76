/*
 * Dispatches each Intent received through X1.a by a kind fixed at construction. Kinds 0 and 1 pass
 * the target, cast to ModuleServiceLifecycleObserver, to md.a or md.b; any other kind calls d on
 * the target cast to Q1.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.Q1;
import io.appmetrica.analytics.impl.X1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

/** Hands the Intent to the module's observer or to a Q1, as kind selects. */
public final class LifecycleIntentListener implements X1 {

    public  final int kind;
    public  final Object target;

    public LifecycleIntentListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Intent intent) {
        switch (kind) {
            case 0: 
                io.appmetrica.analytics.impl.md.a((ModuleServiceLifecycleObserver) target, intent);
                break;
            case 1: 
                io.appmetrica.analytics.impl.md.b((ModuleServiceLifecycleObserver) target, intent);
                break;
            // A target of the wrong type for its kind fails with ClassCastException on each call,
            // not at construction.
            default:
                ((Q1) target).d(intent);
                break;
        }
    }
}

// Stand-in for androidx.lifecycle's LifecycleRegistry (obfuscated as a): d handles an event by
// keeping it as the latest one.
package androidx.lifecycle;

import unnamed.LifecycleEvent;

public class a {
    public LifecycleEvent lastEvent;

    public void d(LifecycleEvent event) {
        this.lastEvent = event;
    }
}

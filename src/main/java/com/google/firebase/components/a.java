/*
 * Packs an integer selector and two objects so a call can be deferred and run later as a Runnable.
 * run switches on the selector, casts the stored objects to the types that branch expects, and
 * makes one of three static calls.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of several deferred component tasks, selected by the index given at construction.
public final class a implements Runnable {
    /**
     * The selector: 0 and 1 each pick a fixed branch, and any other value falls to the default
     * branch.
     */
    public final int a;
    public final Object c;
    /**
     * b holds the second constructor argument and c holds the first; run passes them accordingly.
     */
    public final Object b;

    public a(Object obj, int i, Object obj2) {
        this.a = i;
        this.c = obj;
        this.b = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object obj = this.b;
        Object obj2 = this.c;
        // A mismatch between the selector and the stored objects' types causes a
        // ClassCastException when run executes.
        switch (i) {
            case 0:
                ComponentRuntime.b((OptionalProvider) obj2, (Provider) obj);
                return;
            case 1:
                ComponentRuntime.d((LazySet) obj2, (Provider) obj);
                return;
            default:
                EventBus.a((Map.Entry) obj2, (Event) obj);
                return;
        }
    }
}

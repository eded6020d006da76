// Stand-in for androidx.activity's ImmLeaksCleaner: a is its lazily made cleaner, which probes the
// InputMethodManager fields it would clear.
package androidx.activity;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SwitchedSupplier;

public final class ImmLeaksCleaner {
    public static final Lazy a = LazyKt.lazy(new SwitchedSupplier(4));
}

// Stand-in for Moshi's Moshi under its obfuscated name: the factories a (the first b of them added by the
// app), the built-in list e, and b(type, annotations, name) for an adapter; it builds the real Moshi.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class qt0 {
    /** The real Moshi's own built-in factories stay inside it, so none are listed here. */
    public static final List e = Collections.emptyList();
    public final List a;
    public final int b;
    public final Moshi moshi;

    public qt0(nt0 builder) {
        this.a = new ArrayList(builder.a);
        this.b = this.a.size();
        Moshi.Builder real = new Moshi.Builder();
        for (Object factory : this.a) {
            real.add((JsonAdapter.Factory) factory);
        }
        this.moshi = real.build();
    }

    /** Wraps an already built Moshi (for the generated adapters made by MoshiProvider). */
    public qt0(Moshi moshi) {
        this.a = new ArrayList();
        this.b = 0;
        this.moshi = moshi;
    }

    public gj0 b(Type type, Set annotations, String name) {
        return gj0.of(this.moshi.adapter(type, annotations, name));
    }
}

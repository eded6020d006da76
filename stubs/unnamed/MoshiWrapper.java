// Stand-in for Moshi's Moshi as the SDK calls it: the factories (the first lastOffset of them added by the
// app), the built-in list BUILT_IN_FACTORIES, and b(type, annotations, name) for an adapter; it builds the real Moshi.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class MoshiWrapper {
    /** The real Moshi's own built-in factories stay inside it, so none are listed here. */
    public static final List BUILT_IN_FACTORIES = Collections.emptyList();
    public final List factories;
    public final int lastOffset;
    public final Moshi moshi;

    public MoshiWrapper(MoshiBuilder builder) {
        this.factories = new ArrayList(builder.factories);
        this.lastOffset = this.factories.size();
        Moshi.Builder real = new Moshi.Builder();
        for (Object factory : this.factories) {
            real.add((JsonAdapter.Factory) factory);
        }
        this.moshi = real.build();
    }

    /** Wraps an already built Moshi (for the generated adapters made by MoshiProvider). */
    public MoshiWrapper(Moshi moshi) {
        this.factories = new ArrayList();
        this.lastOffset = 0;
        this.moshi = moshi;
    }

    public BaseJsonAdapter b(Type type, Set annotations, String name) {
        return BaseJsonAdapter.of(this.moshi.adapter(type, annotations, name));
    }
}

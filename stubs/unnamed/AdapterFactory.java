// Stand-in for the mediation SDK's lazy JSON adapter maker: kind 0 the report adapter, kind 1 a plain Object adapter.
package unnamed;

import ir.tapsell.mediation.core.moshi.MoshiProvider;
import ir.tapsell.mediation.report.Report;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    public final MoshiProvider moshiProvider;
    public final int kind;

    public AdapterFactory(MoshiProvider moshiProvider, int kind) {
        this.moshiProvider = moshiProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return moshiProvider.adapter(kind == 0 ? Report.class : Object.class);
    }
}

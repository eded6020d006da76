// Stand-in for the mediation SDK's lazy scope setup (kind 21): the scope itself, once set up.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopeInitializer implements Function0 {
    public final SdkScope scope;
    public final int kind;

    public ScopeInitializer(SdkScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return scope;
    }
}

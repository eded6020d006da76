// Stand-in for the mediation SDK's extra request params: the app's extras and the request's params, with the Kotlin
// default-argument constructor (mask bit 2: params default to none).
package ir.tapsell.mediation.network.model;

import java.util.Map;

public final class ExtraParams {
    public final Map extras;
    public final Map params;

    public ExtraParams(Map extras, Map params) {
        this.extras = extras;
        this.params = params;
    }

    public ExtraParams(Map extras, Map params, int mask, Object marker) {
        this(extras, (mask & 2) != 0 ? null : params);
    }
}

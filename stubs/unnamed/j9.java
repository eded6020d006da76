// Stand-in for the mediation SDK's context provider (obfuscated as j9); as a task step it passes the client on.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class j9 implements Function1 {
    public final Context context;

    public j9(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public Object invoke(Object client) {
        return client;
    }
}

// Stand-in for the mediation SDK's context provider; as a task step it passes the client on.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ClientInitStep implements Function1 {
    public final Context context;

    public ClientInitStep(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public Object invoke(Object client) {
        return client;
    }
}

// Stand-in for a library's BroadcastReceiver registered by BroadcastRegistrar (kind 0): hands each intent to the registrar.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RegistrarReceiver extends BroadcastReceiver {
    public final BroadcastRegistrar registrar;
    public final int kind;

    public RegistrarReceiver(BroadcastRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registrar.onEntryChanged(intent.getAction(), intent.getAction());
    }
}

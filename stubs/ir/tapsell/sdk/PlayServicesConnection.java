// Stand-in for Play services' BlockingServiceConnection: the bound service's binder, handed over once.
package ir.tapsell.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Unlike Play services' BlockingServiceConnection, this has no getService call; bound binders are
 * only queued.
 */
public final class PlayServicesConnection implements ServiceConnection {
    /**
     * Nothing here sets or checks this flag, while Play services throws on a second getService.
     */
    public boolean used;
    public final LinkedBlockingQueue binders = new LinkedBlockingQueue();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.add(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

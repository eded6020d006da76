// Stand-in for the market app's (ir.mservices.market) install referrer AIDL service, a host program:
// the start program or a test installs it in Robolectric and gives it the referrer to answer with.
// With no referrer given it answers response_code 1 (unavailable).
package ir.mservices.market;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.melderel.installreferrer.IGetInstallReferrerService;

public class InstallReferrerService extends Service {
    public static volatile String referrer;

    public static void setReferrer(String value) {
        referrer = value;
    }

    // The reply both the service and the receiver give.
    public static Bundle answer() {
        Bundle reply = new Bundle();
        String current = referrer;
        reply.putInt("response_code", current == null ? 1 : 0);
        if (current != null) {
            reply.putString("install_referrer", current);
            reply.putLong("referrer_click_timestamp_seconds", 0L);
            reply.putLong("install_begin_timestamp_seconds", 0L);
        }
        return reply;
    }

    public static IBinder binder() {
        return new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle getInstallReferrer(Bundle request) {
                return answer();
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder();
    }
}

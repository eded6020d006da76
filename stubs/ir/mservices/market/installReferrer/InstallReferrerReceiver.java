// Stand-in for the market app's (ir.mservices.market) install referrer broadcast receiver, a host
// program: it answers a ping, and a referrer request with InstallReferrerService's referrer, by a
// broadcast to the asking package that carries the request's "secure" token back.
package ir.mservices.market.installReferrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.mservices.market.InstallReferrerService;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String asking = intent.getStringExtra("package_name");
        // A request names the package that asks; a reply, which goes out under the same action,
        // does not.
        if (asking == null) {
            return;
        }
        Intent reply = new Intent(intent.getAction()).setPackage(asking);
        if ("ir.mservices.market.getInstallReferrer".equals(intent.getAction())) {
            reply.putExtras(InstallReferrerService.answer());
        }
        reply.putExtra("secure", intent.getStringExtra("secure"));
        context.sendBroadcast(reply);
    }
}

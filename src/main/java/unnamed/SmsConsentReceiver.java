package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import kotlin.jvm.functions.Function1;

/**
 * Receives the SMS user-consent broadcast and hands its consent intent on; a broadcast without one
 * (a timeout) is dropped.
 */
public final class SmsConsentReceiver extends BroadcastReceiver {
    public final Function1 onConsentIntent;

    public SmsConsentReceiver(Function1 onConsentIntent) {
        this.onConsentIntent = onConsentIntent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Intent consent = intent.getParcelableExtra(SmsRetriever.EXTRA_CONSENT_INTENT);
        if (consent != null) {
            this.onConsentIntent.invoke(consent);
        }
    }
}

// Stand-in for Play services' SmsRetrieverClient: without Play services no message is watched for, so a consent
// broadcast only comes from whoever sends SMS_RETRIEVED_ACTION.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetrieverClient {
    public final Context context;

    public SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public final void startSmsUserConsent(String senderPhoneNumber) {
    }
}

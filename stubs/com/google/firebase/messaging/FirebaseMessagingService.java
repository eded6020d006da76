// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a plain Service; the host
// (the start program or a test) delivers messages and tokens by calling onMessageReceived and
// onNewToken on the created service, as the Firebase receiver would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for Play services' cloud-messaging CloudMessage: the notification intent it wraps.
package unnamed;

import android.content.Intent;

public class IntentMessage {
    public final Intent intent;

    public IntentMessage(Intent intent) {
        this.intent = intent;
    }
}

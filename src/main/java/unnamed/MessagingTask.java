/*
 * A Runnable that calls one of two FirebaseMessaging static methods on the stored instance. An
 * action of 0 calls FirebaseMessaging.b, and any other value calls FirebaseMessaging.p.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final int action;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging messaging, int action) {
        this.action = action;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (this.action) {
            case 0:
                FirebaseMessaging.b(firebaseMessaging);
                return;
            default:
                FirebaseMessaging.p(firebaseMessaging);
                return;
        }
    }
}

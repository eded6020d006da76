package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final int action;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.action = i;
        this.messaging = firebaseMessaging;
    }

    /**
     * Action 0 calls FirebaseMessaging.b. Every other value calls FirebaseMessaging.p. Both
     * receive the stored instance.
     */
    @Override
    public final void run() {
        int i = this.action;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                FirebaseMessaging.b(firebaseMessaging);
                return;
            default:
                FirebaseMessaging.p(firebaseMessaging);
                return;
        }
    }
}

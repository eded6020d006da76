// Stand-in for Firebase Messaging's EnhancedIntentService (the processIntent task).
package com.google.firebase.messaging;

import android.content.Intent;

import unnamed.TaskCompletionSource;

public abstract class EnhancedIntentService {
    public abstract void handleIntent(Intent intent);

    // The intent is handled, and the task completes whether or not handling throws.
    public static void a(EnhancedIntentService service, Intent intent, TaskCompletionSource completion) {
        try {
            service.handleIntent(intent);
        } finally {
            completion.setResult(null);
        }
    }
}

// Stand-in for an AppMetrica internal (shipped short name Hl): the active SIM subscriptions.
package io.appmetrica.analytics.impl;

import android.telephony.SubscriptionManager;

public final class Hl {
    public static Object b(SubscriptionManager subscriptionManager) {
        return subscriptionManager.getActiveSubscriptionInfoList();
    }
}

// Stand-in for AppMetrica's service (obfuscated as Q1): d(intent) handles a service intent, kept here.
package io.appmetrica.analytics.impl;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Q1 {
    public final List<Intent> intents = new ArrayList<>();

    public void d(Intent intent) {
        intents.add(intent);
    }
}

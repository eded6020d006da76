// Stand-in for Play services' internal flag holder (obfuscated as a).
package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a {
    public static final AtomicBoolean a = new AtomicBoolean();
}

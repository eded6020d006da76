// Stand-in for Play services measurement's internal parse error with a message (obfuscated as zzaeh).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeh extends IOException {
    public zzaeh(String message) {
        super(message);
    }
}

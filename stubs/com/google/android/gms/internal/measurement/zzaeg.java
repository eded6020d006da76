// Stand-in for Play services measurement's internal parse error without a message (obfuscated as zzaeg).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeg extends IOException {
    public zzaeg() {
        super("Protocol message was invalid.");
    }
}

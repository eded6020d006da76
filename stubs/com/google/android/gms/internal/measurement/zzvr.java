// Stand-in for a Play services measurement serializer (obfuscated as zzvr), shared by all tagged records.
package com.google.android.gms.internal.measurement;

public class zzvr {
}

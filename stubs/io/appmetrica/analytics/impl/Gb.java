// Stand-in for an AppMetrica internal class (obfuscated as Gb): a is its posted step, kept as a
// run count.
package io.appmetrica.analytics.impl;

public class Gb {
    public int runs;

    public static void a(Gb target) {
        target.runs++;
    }
}

// Stand-in for an AppMetrica internal class (obfuscated as s2): a is its posted step, kept as a
// run count.
package io.appmetrica.analytics.impl;

public class s2 {
    public int runs;

    public static void a(s2 target) {
        target.runs++;
    }
}

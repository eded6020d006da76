// Stand-in for an AppMetrica internal class (obfuscated as e): a is its posted step, kept as a
// run count.
package io.appmetrica.analytics.impl;

public class e {
    public int runs;

    public void a() {
        this.runs++;
    }
}

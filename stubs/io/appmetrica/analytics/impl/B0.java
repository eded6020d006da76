// Stand-in for an AppMetrica internal class (obfuscated as B0): o is its posted step, kept as a
// run count.
package io.appmetrica.analytics.impl;

public class B0 {
    public int runs;

    public void o() {
        this.runs++;
    }
}

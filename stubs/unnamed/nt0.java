// Stand-in for Moshi's Moshi.Builder under its obfuscated name: a(factory) adds a factory to the list a.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class nt0 {
    public final List a = new ArrayList();

    public nt0 a(fj0 factory) {
        this.a.add(factory);
        return this;
    }
}

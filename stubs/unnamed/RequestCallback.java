// Stand-in for AppMetrica's network request callback: flushes pending work, forwards a source, has a fallback.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface RequestCallback {
    void flushPending();

    void forward(Function0 sourceConstantSupplier);

    Object getFallback();
}

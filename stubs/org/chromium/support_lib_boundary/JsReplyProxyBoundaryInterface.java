// Stand-in for org.chromium.support_lib_boundary's JsReplyProxyBoundaryInterface: the page's reply channel for a listener call.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    void postMessage(String message);

    Object getOrCreatePeer(Callable<Object> creationCallable);
}

// Stand-in for org.chromium.support_lib_boundary's WebMessageBoundaryInterface: one message posted by the page.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}

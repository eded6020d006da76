// Stand-in for org.chromium.support_lib_boundary's WebMessagePortBoundaryInterface: a port sent along with a message.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}

// Stand-in for org.chromium.support_lib_boundary's WebMessagePayloadBoundaryInterface: a message's String (type 0) or ArrayBuffer (type 1) body.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}

// Stand-in for Firebase encoders' ObjectEncoder: writes a value's fields into a context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}

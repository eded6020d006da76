// Stand-in for Firebase encoders' ObjectEncoderContext: takes each field's value.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}

// Stand-in for protobuf-lite's Schema: writes a message's fields to a Writer.
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, MessageSink writer) throws IOException;
}

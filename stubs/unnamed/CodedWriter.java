// Stand-in for protobuf-lite's CodedOutputStream: tags and length-delimited bytes; wrapper is its Writer.
package unnamed;

import java.io.IOException;

public abstract class CodedWriter {
    public MessageSink wrapper;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteChunk value) throws IOException;
}

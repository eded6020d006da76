// Stand-in for androidx.emoji2's MetadataListReader: hands back the font's bytes as the read-only
// metadata buffer that the MetadataRepo keeps.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}

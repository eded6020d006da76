// Stand-in for androidx.exifinterface's SeekableByteOrderedDataInputStream: a stream that seeks by rewinding to its mark and skipping.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream {
    public final InputStream inputStream;
    public long position;

    // The stream must support mark and reset.
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        // Nothing checks mark support here, unlike the library, which throws
        // IllegalArgumentException for such a stream.
        inputStream.mark(Integer.MAX_VALUE);
    }

    public void seekTo(long target) throws IOException {
        if (position > target) {
            inputStream.reset();
            inputStream.mark(Integer.MAX_VALUE);
            position = 0;
        }
        while (position < target) {
            long skipped = inputStream.skip(target - position);
            if (skipped <= 0) {
                throw new java.io.EOFException();
            }
            position += skipped;
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = inputStream.read(buffer, offset, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }
}

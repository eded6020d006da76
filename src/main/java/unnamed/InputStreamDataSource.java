/*
 * Adapts a seekable input stream to MediaDataSource for random-access reads. position remembers
 * where the last read ended, so a read that continues from that point skips the seek. A position
 * of -1 means unknown, and the next read then always seeks.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDataSource extends MediaDataSource {
    public final SeekableByteOrderedDataInputStream stream;
    public long position;

    public InputStreamDataSource(SeekableByteOrderedDataInputStream seekableStream) {
        this.stream = seekableStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // By the MediaDataSource contract, -1 reports that the size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long pos, byte[] buf, int offset, int size) {
        SeekableByteOrderedDataInputStream seekableStream = this.stream;
        InputStream inputStream = seekableStream.inputStream;
        // A zero-length read returns 0 before any checks on the offset or the stream.
        if (size == 0) {
            return 0;
        }
        try {
            if (pos < 0) {
                return -1;
            }
            if (this.position != pos) {
                // When position is known, a request at or past position plus the available bytes
                // counts as end of stream. For example, with position 100 and 50 bytes available,
                // pos 150 returns -1 while pos 120 seeks.
                if (this.position >= 0 && pos >= inputStream.available() + this.position) {
                    return -1;
                }
                seekableStream.seekTo(pos);
                this.position = pos;
            }
            // Limits the read to the bytes the stream reports as available.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }
            int read = seekableStream.read(buf, offset, size);
            // At end of stream or on an IOException, position becomes -1, which skips the end
            // check on the next call and forces a seek.
            if (read < 0) {
                this.position = -1L;
                return -1;
            }
            this.position += read;
            return read;
        } catch (IOException unused) {
            this.position = -1L;
            return -1;
        }
    }
}

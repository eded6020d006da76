// Stand-in for media3's DataSchemeDataSource: reads the bytes of a data: URI (base64 or URL-encoded).
package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class DataUriSource {
    private byte[] data;
    private int position;

    public DataUriSource(boolean transferListener) {
    }

    /**
     * Throws IllegalArgumentException where media3 throws a ParserException, and always reads the
     * whole payload, since this request carries no position or length.
     */
    public long open(DataRequest request) {
        String text = request.uri.toString();
        int comma = text.indexOf(',');
        if (!text.startsWith("data:") || comma < 0) {
            throw new IllegalArgumentException("Unexpected URI format: " + text);
        }
        String payload = text.substring(comma + 1);
        data = text.substring(0, comma).endsWith(";base64")
                ? Base64.decode(payload, Base64.DEFAULT)
                : Uri.decode(payload).getBytes(StandardCharsets.US_ASCII);
        position = 0;
        return data.length;
    }

    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int remaining = data.length - position;
        if (remaining == 0) {
            return -1;
        }
        int count = Math.min(length, remaining);
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        return count;
    }

    public void close() {
        data = null;
    }
}

/*
 * Wraps another request body and compresses it while OkHttp writes it; the content type stays the
 * wrapped body's.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/** A request body written through gzip; its compressed length is not known in advance. */
public final class GzipRequestBody extends RequestBody {
    public final RequestBody body;

    public GzipRequestBody(RequestBody body) {
        this.body = body;
    }

    @Override
    public final MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public final long contentLength() {
        // A length of -1 tells OkHttp the size is unknown, so it cannot send a Content-Length for
        // the compressed bytes.
        return -1;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        this.body.writeTo(gzipSink);
        // Closing the gzip sink writes the gzip trailer and also closes the sink it wraps; without
        // it the body would end incomplete.
        gzipSink.close();
    }
}

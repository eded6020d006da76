package io.appmetrica.analytics.networkokhttp.impl

import java.io.InputStream
import okhttp3.Response

/**
 * The response body as a stream; closing it closes the response.
 */
internal class ResponseBodySource(private val response: Response) : InputStream() {
    private val stream: InputStream? = response.body?.byteStream()

    override fun read(): Int = stream?.read() ?: -1

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream?.read(b, off, len) ?: -1

    override fun close() {
        response.close()
    }
}

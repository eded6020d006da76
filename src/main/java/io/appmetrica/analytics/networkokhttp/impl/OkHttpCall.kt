/*
 * Runs one HTTP request through OkHttp and turns the outcome into the library's Response type, so
 * execute never throws. The companion extension converts the generic Request into an OkHttp
 * request. execute then sends it, reads the body and copies the status, headers and final URL.
 * When metrics are enabled, a fresh MetricsEventListener is attached for this call only, and its
 * timestamps become phase durations on both the success and the failure path.
 */
package io.appmetrica.analytics.networkokhttp.impl

import io.appmetrica.analytics.coreutils.internal.io.InputStreamUtils
import io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider
import io.appmetrica.analytics.networkapi.Call
import io.appmetrica.analytics.networkapi.NetworkCallMetrics
import io.appmetrica.analytics.networkapi.NetworkClientSettings
import io.appmetrica.analytics.networkapi.Request
import io.appmetrica.analytics.networkapi.Response
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

internal class OkHttpCall(
    private val okHttpClient: OkHttpClient,
    private val request: Request,
    private val clientSettings: NetworkClientSettings,
) : Call() {
    /**
     * Groups header values by name. OkHttp keeps repeated headers as separate entries, so
     * "Set-Cookie: a" then "Set-Cookie: b" becomes {"Set-Cookie": ["a", "b"]}. LinkedHashMap keeps
     * names in first-seen order, and names are compared exactly as received, so differently cased
     * names end up as separate keys.
     */
    private fun toHeaderMap(headers: Headers): Map<String, List<String>> {
        val headerMap = LinkedHashMap<String, MutableList<String>>()
        for (index in 0 until headers.size) {
            val values = headerMap.getOrPut(headers.name(index)) { ArrayList() }
            values.add(headers.value(index))
        }
        return headerMap
    }

    override fun execute(): Response {
        // Only an explicit true enables metrics; any other value leaves the listener null, which
        // skips both the derived client and the metrics blocks below.
        val metricsListener = if (clientSettings.collectMetrics == true) {
            MetricsEventListener(SystemTimeProvider())
        } else {
            null
        }
        // Metrics are gathered by an event listener attached to a derived client.
        val clientWithMetrics = if (metricsListener != null) {
            // newBuilder shares the original client's connection pool and dispatcher, and the
            // factory hands this one listener to the call, so creating a new listener on each
            // execute keeps timings from mixing between calls.
            okHttpClient.newBuilder()
                .eventListenerFactory { metricsListener }
                .build()
        } else {
            okHttpClient
        }
        // Any Throwable from building, sending or reading the request is caught and returned as an
        // error Response.
        return try {
            val call = clientWithMetrics.newCall(request.toOkHttpRequest())
            val response = call.execute()
            val maxResponseSize = clientSettings.maxResponseSize
            // The body is read inside the try, so a read failure also becomes an error Response;
            // maxResponseSize from the settings is passed as the limit.
            val content = InputStreamUtils.readSafelyApprox(maxResponseSize, ResponseBodySource(response))

            // response.request is the final request after any redirects the client followed, so
            // the recorded URL can differ from the one requested.
            val responseBuilder = Response.Builder(true, response.code, content)
                .withHeaders(toHeaderMap(response.headers))
                .withUrl(response.request.url.toString())
            val metrics = if (metricsListener != null) {
                // Time to first byte spans request start to response start, and the response phase
                // spans response start to response end.
                NetworkCallMetrics.Builder()
                    .withDnsLookup(MetricsEventListener.duration(metricsListener.dnsStart, metricsListener.dnsEnd))
                    .withTcpConnect(
                        MetricsEventListener.duration(metricsListener.connectStart, metricsListener.connectEnd)
                    )
                    .withTlsHandshake(
                        MetricsEventListener.duration(
                            metricsListener.secureConnectStart,
                            metricsListener.secureConnectEnd
                        )
                    )
                    .withTimeToFirstByte(
                        MetricsEventListener.duration(metricsListener.requestStart, metricsListener.responseStart)
                    )
                    .withResponse(
                        MetricsEventListener.duration(metricsListener.responseStart, metricsListener.responseEnd)
                    )
                    .withConnectionReused(metricsListener.connectionReused)
                    .withProtocol(metricsListener.protocol)
                    .build()
            } else {
                null
            }
            responseBuilder.withMetrics(metrics).build()
        } catch (error: Throwable) {
            val responseBuilder = Response.Builder(error)
            // Built the same way as on success, so a failed call still carries whatever the
            // listener recorded before the error.
            val metrics = if (metricsListener != null) {
                NetworkCallMetrics.Builder()
                    .withDnsLookup(MetricsEventListener.duration(metricsListener.dnsStart, metricsListener.dnsEnd))
                    .withTcpConnect(
                        MetricsEventListener.duration(metricsListener.connectStart, metricsListener.connectEnd)
                    )
                    .withTlsHandshake(
                        MetricsEventListener.duration(
                            metricsListener.secureConnectStart,
                            metricsListener.secureConnectEnd
                        )
                    )
                    .withTimeToFirstByte(
                        MetricsEventListener.duration(metricsListener.requestStart, metricsListener.responseStart)
                    )
                    .withResponse(
                        MetricsEventListener.duration(metricsListener.responseStart, metricsListener.responseEnd)
                    )
                    .withConnectionReused(metricsListener.connectionReused)
                    .withProtocol(metricsListener.protocol)
                    .build()
            } else {
                null
            }
            responseBuilder.withMetrics(metrics).build()
        }
    }

    companion object {
        /**
         * GET and HEAD get no body. Every other method sends the body through toRequestBody with
         * no media type, so any Content-Type must come from the request headers.
         */
        private fun Request.toOkHttpRequest(): okhttp3.Request {
            val requestBuilder = okhttp3.Request.Builder().url(url)
            when (method) {
                Request.Method.GET -> requestBuilder.get()
                Request.Method.HEAD -> requestBuilder.head()
                Request.Method.OPTIONS, Request.Method.POST, Request.Method.PUT,
                Request.Method.PATCH, Request.Method.DELETE -> {
                    requestBuilder.method(
                        method.methodName,
                        body.toRequestBody()
                    )
                }
            }

            headers.forEach { (key, value) ->
                requestBuilder.addHeader(key, value)
            }
            return requestBuilder.build()
        }
    }
}

/*
 * OkHttp calls these overrides as one call moves through DNS, connect, TLS, request headers,
 * response headers and body. Each override stores the current time from the time provider in its
 * own field. Fields start null and stay null for phases that never happen. A phase that fires more
 * than once keeps only its last time. duration turns a start and end pair into a span.
 */
package io.appmetrica.analytics.networkokhttp.impl

import io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

/**
 * Records when each phase of one call starts and ends (ms), for OkHttpCall's metrics. A connection
 * taken from the pool has no connect phase, so it counts as reused.
 */
internal class MetricsEventListener(private val timeProvider: SystemTimeProvider) : EventListener() {
    var dnsStart: Long? = null
    var dnsEnd: Long? = null
    var connectStart: Long? = null
    var connectEnd: Long? = null
    var secureConnectStart: Long? = null
    var secureConnectEnd: Long? = null
    var requestStart: Long? = null
    var responseStart: Long? = null
    var responseEnd: Long? = null
    var connectionReused: Boolean? = null
    var protocol: String? = null

    private fun now(): Long = timeProvider.currentTimeMillis()

    override fun dnsStart(call: Call, domainName: String) {
        dnsStart = now()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        dnsEnd = now()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStart = now()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        connectEnd = now()
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStart = now()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        secureConnectEnd = now()
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        // This relies on connectStart firing before connectionAcquired on a new connection. A
        // pooled connection skips connectStart, so the field is still null and reuse is true. A
        // fresh connection already has a time, which gives false.
        connectionReused = connectStart == null
        protocol = connection.protocol().toString()
    }

    /**
     * The request span starts when headers begin to be written, so DNS and connect time are not
     * part of it.
     */
    override fun requestHeadersStart(call: Call) {
        requestStart = now()
    }

    override fun responseHeadersStart(call: Call) {
        responseStart = now()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        responseEnd = now()
    }

    /**
     * For example, responseStart 1200 and responseEnd 1450 give 250. A skipped phase, such as DNS
     * on a reused connection, gives null instead of a misleading number.
     */
    companion object {
        /** end - start, or null when either is missing. */
        fun duration(start: Long?, end: Long?): Long? =
            if (start != null && end != null) end - start else null
    }
}

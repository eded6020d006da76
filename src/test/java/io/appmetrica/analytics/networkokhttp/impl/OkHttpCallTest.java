/*
 * Runs OkHttpCall against a JDK HttpServer on the loopback interface. The server echoes the
 * method, the X-Key header and the body, and sends one header twice, so a single POST checks the
 * request, the status, the body, the multi-valued headers, the URL and the connection metrics.
 * After the server stops, a second call to the same URL checks that a refused connection comes
 * back as an incomplete Response carrying the exception.
 */
package io.appmetrica.analytics.networkokhttp.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import io.appmetrica.analytics.networkapi.NetworkClientSettings;
import io.appmetrica.analytics.networkapi.Request;
import io.appmetrica.analytics.networkapi.Response;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.Test;

/** AppMetrica's network call over OkHttp, against a server on this machine. */
public class OkHttpCallTest {
    @Test
    public void sendsTheRequestAndReturnsTheResponseWithMetrics() throws Exception {
        // Port 0 takes any free port, and the URL below reads the port back from the server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Key") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            // Two values under one name must come back as a single header holding both values, in
            // order.
            exchange.getResponseHeaders().add("Reply", "a");
            exchange.getResponseHeaders().add("Reply", "b");
            exchange.sendResponseHeaders(201, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
        try {
            Request request = new Request(url, Request.Method.POST, "hello".getBytes(StandardCharsets.UTF_8), Collections.singletonMap("X-Key", "k1"));
            Response response = new OkHttpCall(new OkHttpClient(), request, new NetworkClientSettings(true, 1000)).execute();
            assertTrue(response.isCompleted);
            assertEquals(201, response.code);
            assertArrayEquals("POST k1 hello".getBytes(StandardCharsets.UTF_8), response.responseData);
            assertEquals("[a, b]", response.headers.get("Reply").toString());
            assertEquals(url, response.url);
            // A new client has no pooled connection, so the first call cannot reuse one.
            assertFalse(response.metrics.connectionReused);
            assertEquals("http/1.1", response.metrics.protocol);
        } finally {
            // The server stops even when an assert fails, which also frees the URL for the refused
            // call below.
            server.stop(0);
        }
        // Nothing listens any more: the failure comes back as a Response.
        Request refused = new Request(url, Request.Method.GET, new byte[0], Collections.emptyMap());
        Response failed = new OkHttpCall(new OkHttpClient(), refused, new NetworkClientSettings(null, 1000)).execute();
        assertFalse(failed.isCompleted);
        // The failure is returned rather than thrown.
        assertNotNull(failed.exception);
    }
}

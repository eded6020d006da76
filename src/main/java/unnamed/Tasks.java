/*
 * Builds the outbound HTTP request for a notification action out of JSON, sends it as one POST
 * with a JSON body, and starts work on named threads. requestFromJson yields the url, headers and
 * data that send turns into the request.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background work of the push path: named threads, and the notification action's request.
 */
public final class Tasks {

    /**
     * The thread is already started when it is returned, so calling start on it again throws
     * IllegalThreadStateException.
     */
    public static Thread startThread(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.start();
        return thread;
    }

    /**
     * Reads {"url": ..., "headers": {...}, "data": {...}}; a request without url fails.
     */
    public static NotificationRequest requestFromJson(JSONObject json) throws JSONException {
        String url = json.getString("url");
        // A LinkedHashMap keeps the headers in the order the JSON keys are read, which is the
        // order send sets them in.
        Map<String, String> headers = new LinkedHashMap<>();
        JSONObject headersJson = json.optJSONObject("headers");
        if (headersJson != null) {
            Iterator<String> keys = headersJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                headers.put(key, headersJson.getString(key));
            }
        }
        // A missing data field, or one that is not an object, becomes an empty object, so send
        // then posts the body {}.
        JSONObject data = json.optJSONObject("data");
        return new NotificationRequest(headers, url, data != null ? data : new JSONObject());
    }

    /**
     * POSTs the request's data as JSON; a status outside 2xx fails.
     */
    public static void send(NotificationRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // These are set after the default Content-Type, so a header of that name from the JSON
            // replaces it.
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Closing the stream before the response code is read makes the whole body go out
            // first.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.data.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Only 200 to 299 pass: 204 returns normally, while 500 throws IOException with the
            // message HTTP 500.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }
}

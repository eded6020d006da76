package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * The HTTP request a notification action sends: its JSON data is posted to url with headers.
 */
public final class NotificationRequest {
    public final Map<String, String> headers;
    public final String url;
    public final JSONObject data;

    public NotificationRequest(Map<String, String> headers, String url, JSONObject data) {
        this.headers = headers;
        this.url = url;
        this.data = data;
    }
}

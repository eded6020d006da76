package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The foreground session types the page may start, and the session's state: keepRunning keeps the
 * WebView running while paused and allowAll lets a lost renderer be recreated in the background,
 * both while a session runs. callback receives (active, error) for the page.
 */
public final class AllowedMessageTypes {
    public static final Map types = new LinkedHashMap();
    public static volatile Invoker callback;
    public static volatile boolean keepRunning;
    public static volatile boolean allowAll;

    static {
        // ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, _MEDIA_PLAYBACK, _MICROPHONE
        types.put("dataSync", new MessageType(1, null));
        types.put("mediaPlayback", new MessageType(2, null));
        types.put("microphone", new MessageType(128, "android.permission.RECORD_AUDIO"));
    }

    private AllowedMessageTypes() {
    }
}

/*
 * Maps each WebView resource a page may request to the Android runtime permissions it needs: video
 * capture needs the camera, and audio capture needs audio recording.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The system permissions behind each resource a page may ask the WebView for.
 */
public final class PermissionMapping {
    public static final PermissionMapping INSTANCE = new PermissionMapping();
    public static final Map<String, List<String>> permissionMap;

    static {
        // LinkedHashMap keeps video before audio when iterated, and the unmodifiable wrapper makes
        // any later put throw.
        Map<String, List<String>> map = new LinkedHashMap<>();
        map.put("android.webkit.resource.VIDEO_CAPTURE", Arrays.asList("android.permission.CAMERA"));
        map.put("android.webkit.resource.AUDIO_CAPTURE", Arrays.asList("android.permission.RECORD_AUDIO"));
        permissionMap = Collections.unmodifiableMap(map);
    }
}

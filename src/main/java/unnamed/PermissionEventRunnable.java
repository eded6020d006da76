/*
 * Delivers one native event to the page in a ShellActivity's WebView by evaluating a JavaScript
 * call, with kind choosing the event: 0 an SMS OTP message, 1 a permission status report, any
 * other value an FCM token. Nothing is sent unless the activity's pageReady flag is set, and each
 * call is guarded in script so a page without the handler ignores it. The argument always reaches
 * the script as JSON, with quotes and backslashes escaped. WebView requires evaluateJavascript on
 * its UI thread, so this runnable has to run there.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.os.Build;

import com.draletro.ShellActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PermissionEventRunnable implements Runnable {
    public final int kind;
    public final ShellActivity activity;
    public final String argument;

    public PermissionEventRunnable(ShellActivity activity, String argument, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int kind = this.kind;
            String argument = this.argument;
            ShellActivity activity = this.activity;
            switch (kind) {
                case 0:
                    if (activity.pageReady) {
                        // A null argument becomes the bare JavaScript null; otherwise quote
                        // escapes it, so 12"3 is sent as "12\"3".
                        String quoted = argument == null ? "null" : JSONObject.quote(argument);
                        activity.getWebView().evaluateJavascript("window.onSmsOtpMessage && window.onSmsOtpMessage(" + quoted + ")", null);
                    }
                    return;
                case 1:
                    if (activity.pageReady) {
                        Map permissionMap = PermissionStatusResolver.permissionsByName;
                        // argument must be non-null here because equals is called on it below.
                        // granted and canAsk come only from this string: "granted" gives true and
                        // false, "prompt" gives false and true, and any other state gives both
                        // false.
                        String state = PermissionStatusResolver.getPermissionStatus(activity, argument, (PermissionPrefs) activity.lazyPermissionPrefs.getValue());
                        JSONObject result = new JSONObject().put("permission", argument).put("state", state)
                                .put("granted", state.equals("granted")).put("canAsk", state.equals("prompt"));
                        if (argument.equals("notifications")) {
                            int sdk = Build.VERSION.SDK_INT;
                            Object blockedChannels = kotlin.collections.CollectionsKt.emptyList();
                            // Channels exist only from API 26 and blocked groups only from API 28,
                            // so older devices or a null NotificationManager report an empty
                            // blockedChannels list.
                            if (sdk >= 26) {
                                NotificationManager manager = activity.getSystemService(NotificationManager.class);
                                if (manager != null) {
                                    Set blockedGroups;
                                    if (sdk >= 28) {
                                        List<NotificationChannelGroup> groups = manager.getNotificationChannelGroups();
                                        ArrayList<NotificationChannelGroup> blockedGroupList = new ArrayList<>();
                                        for (NotificationChannelGroup group : groups) {
                                            if (group.isBlocked()) {
                                                blockedGroupList.add(group);
                                            }
                                        }
                                        ArrayList<String> groupIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(blockedGroupList, 10));
                                        for (int i = 0; i < blockedGroupList.size(); i++) {
                                            groupIds.add(blockedGroupList.get(i).getId());
                                        }
                                        blockedGroups = CollectionUtils.toSet(groupIds);
                                    } else {
                                        blockedGroups = kotlin.collections.SetsKt.emptySet();
                                    }
                                    // Example: with group g1 blocked, channels a (default
                                    // importance, group g1), b (IMPORTANCE_NONE, no group) and c
                                    // (default importance, group g2) give ["a","b"].
                                    List<NotificationChannel> channels = manager.getNotificationChannels();
                                    ArrayList<NotificationChannel> blockedChannelList = new ArrayList<>();
                                    for (NotificationChannel channel : channels) {
                                        // A channel counts as blocked if it has no importance or its group is blocked
                                        if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE && !blockedGroups.contains(channel.getGroup())) {
                                            continue;
                                        }
                                        blockedChannelList.add(channel);
                                    }
                                    ArrayList<String> channelIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(blockedChannelList, 10));
                                    for (int i = 0; i < blockedChannelList.size(); i++) {
                                        channelIds.add(blockedChannelList.get(i).getId());
                                    }
                                    blockedChannels = channelIds;
                                }
                            }
                            // Only the notifications permission gets this key; other results carry
                            // no blockedChannels field.
                            result.put("blockedChannels", new JSONArray((Collection) blockedChannels));
                        }
                        // The JSONObject's string form is an object literal, giving for example
                        // window.onPermissionResult({"permission":"camera","state":"granted","granted":true,"canAsk":false}).
                        activity.getWebView().evaluateJavascript("window.onPermissionResult && window.onPermissionResult(" + result
                                + ")", null);
                    }
                    return;
                default:
                    if (activity.pageReady) {
                        String quoted = JSONObject.quote(argument);
                        activity.getWebView().evaluateJavascript("window.onFcmToken && window.onFcmToken(" + quoted + ")", null);
                    }
                    return;
            }
        } catch (JSONException e) {
            // JSONObject.put declares JSONException; it leaves run unwrapped, as the original
            // exception, even though Runnable.run declares none.
            throw PermissionEventRunnable.<RuntimeException>sneakyThrow(e);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast does no check at runtime, and the method never returns normally.
        throw (T) thrown;
    }
}

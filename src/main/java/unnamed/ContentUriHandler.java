package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.draletro.ShellActivity;

/**
 * Opens a popup's address outside the app; nothing is shown when no app can open it.
 */
public final class ContentUriHandler {
    private ContentUriHandler() {
    }

    public static void handle(Uri uri, ShellActivity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Throwable ignored) {
        }
    }
}

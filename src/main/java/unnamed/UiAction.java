package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.print.PrintManager;
import android.widget.Toast;

import com.draletro.R;

/**
 * A page action with one text, run on the UI thread. Kinds: 0 copy to the clipboard, 1 open a URL
 * outside the app, 2 open a store link (store_not_installed when no store can), 3 print the page
 * under a title, 4 set the orientation, 5 share the text.
 */
public final class UiAction implements Runnable {
    public final ActivityHolder host;
    public final String text;
    public final int kind;

    public UiAction(ActivityHolder host, String text, int kind) {
        this.host = host;
        this.text = text;
        this.kind = kind;
    }

    public UiAction(String text, ActivityHolder host, int kind) {
        this(host, text, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                return;
            }
            case 1:
                ContentUriHandler.handle(Uri.parse(text), host.activity);
                return;
            case 2:
                try {
                    host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
                } catch (Throwable e) {
                    Toast.makeText(host.activity, R.string.store_not_installed, Toast.LENGTH_SHORT).show();
                }
                return;
            case 3: {
                PrintManager printManager = (PrintManager) host.activity.getSystemService(Context.PRINT_SERVICE);
                String title = text.length() != 0 ? text : host.activity.getString(R.string.app_name);
                printManager.print(title, host.webView.createPrintDocumentAdapter(title), null);
                return;
            }
            case 4:
                // anything other than portrait or landscape lets the sensor and user decide
                host.activity.setRequestedOrientation("portrait".equals(text) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : "landscape".equals(text) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                return;
            default: {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                try {
                    host.activity.startActivity(Intent.createChooser(send, null));
                } catch (Throwable ignored) {
                }
                return;
            }
        }
    }
}

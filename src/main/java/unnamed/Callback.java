package unnamed;

import android.net.Uri;

import com.draletro.ShellActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 decides where a link the page navigates to opens: a site link stays in the WebView (false),
 * any other is handed to the system (true). kind 1 passes a new FCM token to the page.
 */
public final class Callback extends Lambda implements Function1 {
    public final ShellActivity activity;
    public final int kind;

    public Callback(ShellActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) value;
                if (TextUtils.isSiteUrl(uri)) {
                    return Boolean.FALSE;
                }
                ContentUriHandler.handle(uri, this.activity);
                return Boolean.TRUE;
            }
            default:
                this.activity.runOnUiThread(new PermissionEventRunnable(this.activity, (String) value, 2));
                return Unit.INSTANCE;
        }
    }
}

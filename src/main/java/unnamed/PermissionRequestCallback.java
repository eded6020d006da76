package unnamed;

import com.draletro.ShellActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a permission request ends, with the granted set. Kind 0 saves the image spec once
 * storage may be written; kind 1 tells the page the permission's new state.
 */
public final class PermissionRequestCallback extends Lambda implements Function1 {
    public final ShellActivity activity;
    public final String argument;
    public final int kind;

    public PermissionRequestCallback(ShellActivity activity, String argument, int kind) {
        super(1);
        this.activity = activity;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        if (kind == 0) {
            OutboundResult result = ((Set) granted).contains("android.permission.WRITE_EXTERNAL_STORAGE")
                    ? FileSaver.saveImage(activity, argument)
                    : new ErrorOutbound("permission_denied");
            activity.runOnUiThread(new TaskRunnable(activity, 13, "save", result));
        } else {
            activity.runOnUiThread(new PermissionEventRunnable(activity, argument, 1));
        }
        return Unit.INSTANCE;
    }
}

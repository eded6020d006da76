package unnamed;

import com.draletro.ShellActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a lazy value of the activity: kind 2 the SMS-consent cleanup, kind 3 the permission prefs.
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final ShellActivity activity;
    public final int kind;

    public LazyInitializer(ShellActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new CleanupTask(this.activity);
            case 3:
                return new PermissionPrefs(this.activity);
            default:
                // Kind 0's value is never read.
                return null;
        }
    }
}

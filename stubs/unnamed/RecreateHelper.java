// Stand-in for androidx.core's ActivityRecreator lookups: the main handler and the reflected
// ActivityThread members that a relaunch on API 26/27 needs (null where the platform lacks them).
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field(Activity.class, "mToken");
    public static final Field activityThreadField = field(Activity.class, "mMainThread");
    public static final Method relaunchMethod = method("requestRelaunchActivity");
    public static final Method stopMethod = method("performStopActivity");
    /**
     * Both stop fields are matched by name only, so they hold the same method whatever its
     * parameters, while androidx.core looks up the three- and two-parameter overloads separately.
     */
    public static final Method legacyStopMethod = method("performStopActivity");

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable th) {
            return null;
        }
    }

    private static Method method(String name) {
        try {
            for (Method method : Class.forName("android.app.ActivityThread").getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }
}

/*
 * Zero-argument supplier whose selector picks the value to produce: a random number, the result of
 * one of three CrashlyticsWorkers.Companion methods, a cleaner for hidden InputMethodManager view
 * fields, or the result of SessionData.a.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.sessions.SessionData;

import kotlin.Lazy;

public final class SwitchedSupplier implements kotlin.jvm.functions.Function0
{
    public final int selector;

    public SwitchedSupplier(int selector)
    {
        this.selector = selector;
    }

    @Override
    public final Object invoke()
    {
        int index = this.selector;

        switch (index)
        {
            case 0:
                // With nextInt returning 0 up to bound minus 1, results run from 65536 to
                // Integer.MAX_VALUE, since 2147418112 + 65536 - 1 equals 2147483647, so the sum
                // cannot overflow.
                return RandomSource.instance.nextInt(2147418112) + 65536;
            case 1:
                return CrashlyticsWorkers.Companion.c();
            case 2:
                return CrashlyticsWorkers.Companion.a();
            case 3:
                return CrashlyticsWorkers.Companion.b();

            case 4:
                Lazy lazy = ImmLeaksCleaner.a;
                ServedViewCleaner cleaner;
                try
                {
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    cleaner = new ServedViewCleaner();
                }
                catch (NoSuchFieldException e)
                {
                    // If any of the three fields is missing, the shared UNAVAILABLE cleaner is
                    // returned instead of a new one.
                    cleaner = ServedViewCleaner.UNAVAILABLE;
                }
                return cleaner;
            default:
                return SessionData.a();
        }
    }
}

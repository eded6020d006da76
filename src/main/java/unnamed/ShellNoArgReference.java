/*
 * Wraps one of thirteen no-argument methods as a Kotlin Function0 bound to a receiver, so a single
 * class serves as every bridge or activity callback that takes nothing. The id, fixed at
 * construction, picks the method in invoke; the receiver is cast to ShellWebBridge for ids 0 to 2
 * and to ShellActivity otherwise.
 */
package unnamed;

import com.draletro.ShellActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a no-argument method; the last constructor argument selects the method.
 * Ids 0 to 2 call the bridge, the others the activity.
 */
public final class ShellNoArgReference extends FunctionReferenceImpl implements Function0 {
    public final int id;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl to describe
     * the reference; only id decides what invoke calls.
     */
    public ShellNoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids from 12 upward, and any negative id, fall to default and call cancelSmsOtp; a
        // receiver of the wrong type for its id throws ClassCastException.
        switch (this.id) {
            case 0:
                ((ShellWebBridge) this.receiver).requestAnalyticsIds();
                break;
            case 1:
                ((ShellWebBridge) this.receiver).requestDeferredDeeplink();
                break;
            case 2:
                ((ShellWebBridge) this.receiver).restorePurchases();
                break;
            case 3:
                ((ShellActivity) this.receiver).stopForegroundSession();
                break;
            case 4:
                ((ShellActivity) this.receiver).pickContact();
                break;
            case 5:
                ((ShellActivity) this.receiver).exitFullscreen();
                break;
            case 6:
                ((ShellActivity) this.receiver).onPageLoaded();
                break;
            case 7:
                ((ShellActivity) this.receiver).onNavigationStarted();
                break;
            case 8:
                ((ShellActivity) this.receiver).onLoadHandedOut();
                break;
            case 9:
                ((ShellActivity) this.receiver).openAppSettings();
                break;
            case 10:
                ((ShellActivity) this.receiver).resetWebData();
                break;
            case 11:
                ((ShellActivity) this.receiver).requestSmsOtp();
                break;
            default:
                ((ShellActivity) this.receiver).cancelSmsOtp();
                break;
        }
        // Unit is returned because Function0 must yield a value; callers get no result from the
        // method.
        return Unit.INSTANCE;
    }
}

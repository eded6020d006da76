/*
 * One class stands in for several method references. invoke casts the receiver and both arguments
 * to the types that id needs and calls the matching method. It returns Unit for methods with no
 * result, and the method's own result for ids 2 and 5. The superclass fields only describe the
 * reference; dispatch depends on id alone.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.draletro.ShellActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a two-argument method; the last constructor argument selects the method.
 * Id 0 calls the bridge, the others the activity.
 */
public final class Invoker extends FunctionReferenceImpl implements Function2 {
    public final int id;

    public Invoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The caller must pass arguments of the types the id's branch casts to, or a
        // ClassCastException is thrown. Any id outside 0 to 6 falls into the default branch.
        switch (this.id) {
            case 0:
                ((ShellWebBridge) this.receiver).initiatePurchase((String) p1, (String) p2);
                return Unit.INSTANCE;
            case 1:
                ((ShellActivity) this.receiver).pushSessionState((Boolean) p1, (String) p2);
                return Unit.INSTANCE;
            case 2:
                // The chooser's result is returned as is, so the caller can pass it back to
                // WebChromeClient.
                return ((ShellActivity) this.receiver).launchFileChooser((ValueCallback) p1, (WebChromeClient.FileChooserParams) p2);
            case 3:
                ((ShellActivity) this.receiver).withPermissions((String[]) p1, (Function1) p2);
                return Unit.INSTANCE;
            case 4:
                ((ShellActivity) this.receiver).enterFullscreen((View) p1, (WebChromeClient.CustomViewCallback) p2);
                return Unit.INSTANCE;
            case 5:
                // This returns whatever launchIntentForResult produces; p2 is the callback for the
                // result.
                return ((ShellActivity) this.receiver).launchIntentForResult((Intent) p1, (Function2) p2);
            case 6:
                ((ShellActivity) this.receiver).deliverPushToWeb((Map) p1, (Function1) p2);
                return Unit.INSTANCE;
            default:
                ((ShellActivity) this.receiver).onContactPicked((Integer) p1, (Intent) p2);
                return Unit.INSTANCE;
        }
    }
}

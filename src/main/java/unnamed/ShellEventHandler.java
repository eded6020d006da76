package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The clipboard module's copy (kind 3): puts the text on the clipboard on the UI thread.
 */
public final class ShellEventHandler extends Lambda implements Function1 {
    public final ShellWebBridge bridge;
    public final int kind;

    public ShellEventHandler(ShellWebBridge bridge, int kind) {
        super(1);
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        ActivityHolder host = bridge.host;
        host.activity.runOnUiThread(new UiAction(host, (String) text, 0));
        return Unit.INSTANCE;
    }
}

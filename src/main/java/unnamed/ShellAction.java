package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The bridge's no-argument module actions; kind picks the body: 0 exit, 1 open the app settings,
 * 2 stop the foreground session, 3 pick a contact, 4 reset the web data, 5 request and 6 cancel the
 * SMS code.
 */
public final class ShellAction extends Lambda implements Function0 {
    public final ShellWebBridge bridge;
    public final int kind;

    public ShellAction(ShellWebBridge bridge, int kind) {
        super(0);
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ShellWebBridge bridge = this.bridge;
        switch (kind) {
            case 0:
                bridge.host.activity.runOnUiThread(new HostAction(bridge.host, 0));
                break;
            case 1:
                bridge.onOpenAppSettings.invoke();
                break;
            case 2:
                bridge.onStopForegroundSession.invoke();
                break;
            case 3:
                bridge.onPickContact.invoke();
                break;
            case 4:
                bridge.onResetWebData.invoke();
                break;
            case 5:
                bridge.onRequestSmsOtp.invoke();
                break;
            default:
                bridge.onCancelSmsOtp.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}

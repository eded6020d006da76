package unnamed;

/**
 * A page action with a number, run on the UI thread. Kind 3 sets the page's text zoom (percent).
 */
public final class IntAction implements Runnable {
    public final int value;
    public final int kind;
    public final ActivityHolder host;

    public IntAction(int value, int kind, ActivityHolder host) {
        this.value = value;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        host.webView.getSettings().setTextZoom(value);
    }
}

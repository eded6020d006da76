package unnamed;

import io.appmetrica.analytics.AppMetrica;

/**
 * A page call that carries one string; kind 10 sets the user id for analytics.
 */
public final class TextAction implements Runnable {
    public final String text;
    public final int kind;

    public TextAction(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            AppMetrica.setUserProfileID(this.text);
        } catch (Throwable ignored) {
        }
    }
}

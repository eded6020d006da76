// Stand-in for the legacy Tapsell SDK's start-up task (kind 0): loads the stored auth token.
package ir.tapsell.sdk;

import android.app.Application;

public final class InitializationTask implements Runnable {
    public final Application application;
    public final int kind;
    public final String secret;

    public InitializationTask(Application application, int kind, String secret) {
        this.application = application;
        this.kind = kind;
        this.secret = secret;
    }

    @Override
    public void run() {
        SdkPreferences.getInstance().init(application);
        TapsellUtils.authToken = SdkPreferences.getInstance().get("authorization");
    }
}

// Stand-in for the mediation SDK's request result callback: tells the app's listener the ad id that is ready, or that none is.
package unnamed;

import com.draletro.ShellActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestResultCallback implements Function1 {
    public final RewardedState state;
    public final TaskScheduler request;
    public final ShellActivity activity;
    public final AdCallback callback;

    public RequestResultCallback(RewardedState state, TaskScheduler request, ShellActivity activity, AdCallback callback) {
        this.state = state;
        this.request = request;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        RequestResult requestResult = (RequestResult) result;
        if (requestResult.fill != null) {
            FontProviderLookup.dispatch((Runnable) () -> callback.onSuccess(requestResult.fill.a));
        } else {
            FontProviderLookup.dispatch((Runnable) callback::onFailure);
        }
        return Unit.INSTANCE;
    }
}

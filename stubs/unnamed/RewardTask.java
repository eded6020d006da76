// Stand-in for the mediation SDK's show lambda for the reward of a full-screen ad.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardTask implements Function0 {
    public final AdShowCallback listener;
    public final boolean completed;
    public final FullScreenAdProvider owner;

    public RewardTask(AdShowCallback listener, boolean completed, FullScreenAdProvider owner) {
        this.listener = listener;
        this.completed = completed;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        listener.onRewarded(completed);
        return Unit.INSTANCE;
    }
}

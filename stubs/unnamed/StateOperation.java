// Stand-in for androidx.fragment's SpecialEffectsController.Operation: the state a fragment's view
// (owner.target) is brought to.
package unnamed;

import android.view.View;

public class StateOperation {
    public final State targetState;
    public final Owner owner;

    public StateOperation(State targetState, Owner owner) {
        this.targetState = targetState;
        this.owner = owner;
    }

    // Stand-in for the operated fragment: target is its view.
    public static class Owner {
        public final View target;

        public Owner(View target) {
            this.target = target;
        }
    }

    public enum State {
        REMOVED,
        VISIBLE,
        GONE,
        INVISIBLE;

        public void applyState(View view) {
            switch (this) {
                case REMOVED:
                    if (view.getParent() instanceof android.view.ViewGroup) {
                        ((android.view.ViewGroup) view.getParent()).removeView(view);
                    }
                    return;
                case VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    return;
                case GONE:
                    view.setVisibility(View.GONE);
                    return;
                default:
                    view.setVisibility(View.INVISIBLE);
            }
        }
    }
}

// Stand-in for androidx.fragment's SpecialEffectsController: operations waiting to start (pending)
// and running (active).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OperationQueue {
    public final List<StateOperation> pending = new ArrayList<>();
    public final List<StateOperation> active = new ArrayList<>();
}

// Stand-in for the mediation SDK's callback list.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackList extends CopyOnWriteArrayList {
}

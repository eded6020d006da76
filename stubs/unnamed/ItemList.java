// Stand-in for the mediation SDK's in-memory item list.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ItemList extends CopyOnWriteArrayList {
}

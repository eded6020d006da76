// Stand-in for a library's subscription group: its members and what happens once it is empty.
package unnamed;

import java.util.HashSet;

public class SubscriptionGroup {
    public final HashSet members = new HashSet();
    public int emptied;

    public void onEmpty() {
        emptied++;
    }
}

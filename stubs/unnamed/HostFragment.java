// Stand-in for androidx.fragment's Fragment with its child FragmentManager.
package unnamed;

public class HostFragment extends FragmentNode {
    public final FragmentHost childHost = new FragmentHost();
}

// Stand-in for androidx.recyclerview's RecyclerView.Recycler.
package unnamed;

public class ViewRecycler {
}

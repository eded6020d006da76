// Stand-in for RecyclerView.Adapter.
package unnamed;

public abstract class ItemAdapter {
}

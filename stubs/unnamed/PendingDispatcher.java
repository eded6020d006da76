// Stand-in for the mediation SDK's pending dispatcher: actions queued before initialisation run once it is done.
package unnamed;

public final class PendingDispatcher {
    public final PendingItems pending = new PendingItems();
    public final InitHooks initHooks = new InitHooks();

    public void dispatch(PendingItems items) {
        for (Runnable item : items) {
            items.remove(item);
            item.run();
        }
    }
}

package unnamed;

/**
 * Marks on the UI thread whether the holder's page can still be talked to.
 */
public final class PageInteractiveRunnable implements Runnable {
    public final boolean interactive;
    public final ActivityHolder holder;

    public PageInteractiveRunnable(boolean interactive, ActivityHolder holder) {
        this.interactive = interactive;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.pageInteractive = interactive;
    }
}

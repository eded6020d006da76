package unnamed;

public final class ListenerHolder implements ChangeListener {
    public final ListenerDelegate delegate;

    public ListenerHolder(ListenerDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Does nothing on change beyond requiring a non-null delegate.
     */
    public void onChanged() {
        // only checks that the delegate is set
        this.delegate.getClass();
    }
}

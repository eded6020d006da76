package unnamed;

/**
 * Something that hands on what it has gathered when its deadline comes (DeferredAction kind 1).
 */
public interface Deliverable {
    void deliver();
}

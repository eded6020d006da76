// Stand-in for the mediation SDK's ad storage access.
package unnamed;

public final class StorageAdapter {
    public final StorageImpl storage;

    public StorageAdapter(StorageImpl storage) {
        this.storage = storage;
    }
}

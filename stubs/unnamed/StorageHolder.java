// Stand-in for the mediation SDK's static ad storage holders.
package unnamed;

public final class StorageHolder {
    public static StorageImpl storage;
    public static StorageAdapter storageAdapter;
}

// Stand-in for the mediation SDK's storage: persisted lists by name.
package unnamed;

import ir.tapsell.mediation.core.moshi.MoshiProvider;

public final class StorageFactory {
    public final PersistenceStore store;
    public final MoshiProvider moshiProvider;

    public StorageFactory(PersistenceStore store, MoshiProvider moshiProvider) {
        this.store = store;
        this.moshiProvider = moshiProvider;
    }

    public static PendingReportStore create(StorageFactory storage, String name, Class type) {
        return new PendingReportStore(storage.store.preferences, name, type, storage.moshiProvider);
    }
}

// Stand-in for WorkManager's ExistingWorkPolicy for one-time unique work, under the SDK's name.
package unnamed;

public enum WorkInsertPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}

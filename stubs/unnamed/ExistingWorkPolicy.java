// Stand-in for WorkManager's ExistingPeriodicWorkPolicy / ExistingWorkPolicy.
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    UPDATE
}

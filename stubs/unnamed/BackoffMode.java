// Stand-in for WorkManager's BackoffPolicy, under the SDK's name.
package unnamed;

public enum BackoffMode {
    EXPONENTIAL,
    LINEAR
}

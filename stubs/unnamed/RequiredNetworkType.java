// Stand-in for WorkManager's NetworkType, under the SDK's name.
package unnamed;

public enum RequiredNetworkType {
    NOT_REQUIRED,
    CONNECTED
}

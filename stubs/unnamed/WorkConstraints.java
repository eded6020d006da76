// Stand-in for WorkManager's Constraints.
package unnamed;

import java.util.Set;

public final class WorkConstraints {
    public final NetworkRequestHolder networkRequest;
    public final RequiredNetworkType networkType;

    /**
     * Keeps only the network parts, unlike WorkManager's Constraints.
     */
    public WorkConstraints(NetworkRequestHolder networkRequest, RequiredNetworkType networkType, boolean charging, boolean idle, boolean batteryNotLow, boolean storageNotLow, long triggerDelay, long triggerMaxDelay, Set contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.networkType = networkType;
    }
}

// Stand-in for WorkManager's cancel of one work id (and the SDK's request parts holder R8 put here).
package unnamed;

public final class WorkCancelHelper {
    public static ConfigFactory configFactory;

    public static void cancel(WorkManagerImpl token, String id) {
        token.cancel(id);
    }
}

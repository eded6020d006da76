// Stand-in for Play services' TaskExecutors.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor executor = Runnable::run;
}

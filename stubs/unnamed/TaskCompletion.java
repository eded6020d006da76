// Stand-in for the mediation SDK's worker completion: a worker calls complete, fail or retry once its work is done.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskCompletion {
    public enum Result {
        SUCCESS,
        FAILURE,
        RETRY
    }

    private final CountDownLatch done = new CountDownLatch(1);
    public volatile Result result;

    private void finish(Result value) {
        if (result == null) {
            result = value;
        }
        done.countDown();
    }

    public void complete() {
        finish(Result.SUCCESS);
    }

    public void fail() {
        finish(Result.FAILURE);
    }

    public void retry() {
        finish(Result.RETRY);
    }

    public Result await(long timeoutMs) throws InterruptedException {
        return done.await(timeoutMs, TimeUnit.MILLISECONDS) ? result : Result.RETRY;
    }
}

/*
 * Schedules a ScheduledMigration that wraps a new Migrator on a Guava scheduled executor, to run
 * ten minutes after the first start() call. A static flag, guarded by the class lock, turns later
 * start() calls from any instance into no-ops. The executor is fetched from the supplier only when
 * scheduling happens. A FutureListener on the direct executor is attached to the scheduled future.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.TimeUnit;

public final class ScheduledStarter implements Startable {
  public static boolean scheduled;
  public final Supplier executorSupplier;
  public final int delayMinutes;

  public ScheduledStarter(Supplier executorSupplier) {
    this.executorSupplier = executorSupplier;
    // Always 10, the larger of the two constants.
    this.delayMinutes = Math.max(5, 10);
  }

  @Override
  public void start() {
    // Schedules the migration only once per process.
    synchronized (ScheduledStarter.class) {
      if (!scheduled) {
        Migrator migrator =
            new Migrator(this);
        long delay = this.delayMinutes;
        TimeUnit unit = TimeUnit.MINUTES;
        ListeningScheduledExecutorService service =
            (ListeningScheduledExecutorService) this.executorSupplier.get();
        ListenableFuture future =
            service.schedule(new ScheduledMigration(this, migrator, service, delay), delay, unit);
        future.addListener(new FutureListener(future, 0), MoreExecutors.directExecutor());
        // The flag is set only after schedule returns, so if scheduling throws, a later start()
        // tries again.
        scheduled = true;
      }
    }
  }
}

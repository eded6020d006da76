// Stand-in for the scheduled step of ScheduledStarter: runs the migrator when the delay is over.
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ScheduledMigration implements Runnable {
    public final ScheduledStarter starter;
    public final Migrator migrator;
    public final ListeningScheduledExecutorService service;
    public final long delay;

    public ScheduledMigration(ScheduledStarter starter, Migrator migrator, ListeningScheduledExecutorService service, long delay) {
        this.starter = starter;
        this.migrator = migrator;
        this.service = service;
        this.delay = delay;
    }

    @Override
    public void run() {
        migrator.run();
    }
}

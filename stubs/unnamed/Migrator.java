// Stand-in for the migration that ScheduledStarter schedules; its work belongs to an outside library and is not rebuilt here.
package unnamed;

public final class Migrator implements Runnable {
    public final ScheduledStarter starter;
    public boolean migrated;

    public Migrator(ScheduledStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        migrated = true;
    }
}

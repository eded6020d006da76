// Stand-in for the mediation SDK's event tasks: AD_REQUEST updates a zone's waterfall (WaterfallUpdateTask).
package unnamed;

import ir.tapsell.mediation.tasks.WaterfallUpdateTask;

public final class EventType extends TaskOptions {
    public static final EventType AD_REQUEST = new EventType("WaterfallUpdate", WaterfallUpdateTask.class);

    private EventType(String name, Class worker) {
        super(name, worker);
    }
}

// Stand-in for the mediation SDK's events listener: its trigger for "enabled ad networks changed".
package unnamed;

public final class EventsListener {
    public final Object trigger = new EventTrigger();
}

// Stand-in for the mediation SDK's Sentry client dependencies: its event bus.
package unnamed;

public final class SentryDependencies {
    public final Object eventBus = new EventBus();
}

// Stand-in for the mediation SDK's request helpers: the one server setup and a request context over it.
package unnamed;

public final class MediatorDsl {
    private static MediatorConfig config;

    public static synchronized MediatorConfig config() {
        if (config == null) {
            config = new MediatorConfig((CoreComponent) ComponentRegistry.get(CoreComponent.class));
        }
        return config;
    }

    public static WaterfallRequestContext newRequestContext() {
        return new WaterfallRequestContext(config());
    }
}

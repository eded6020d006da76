// Stand-in for the mediation SDK's static singletons: the proxy router, session store and init hooks client.
package unnamed;

public final class MediationSingletons {
    public static ProxyRouter proxyRouter;
    public static SessionRepository sessionRepository;
    public static SessionReporter sessionReporter;
    private static InitHooksClient hooksClient;
    private static RequestContext context;

    public static synchronized RequestContext requestContext() {
        if (context == null) {
            context = new RequestContext(JobSpecFactory.coreComponent.getConfigManager(), JobSpecFactory.coreComponent.getTaskConfig());
        }
        return context;
    }

    public static synchronized InitHooksClient initHooksClient() {
        if (hooksClient == null) {
            hooksClient = new InitHooksClient();
        }
        return hooksClient;
    }
}

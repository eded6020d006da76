// Stand-in for the mediation SDK's request registry: the request state and its dispatcher.
package unnamed;

public final class RequestRegistry {
    public final RequestsState state = new RequestsState();
    public final Object dispatcher = new RequestDispatcher();
    public final RequestContext requestContext;
    public final android.content.Context context;

    public RequestRegistry(RequestContext requestContext, android.content.Context context) {
        this.requestContext = requestContext;
        this.context = context;
    }
}

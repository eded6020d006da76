// Stand-in for the mediation SDK's holder of a context (the Play-services context of the clock).
package unnamed;

public final class ContextHolder {
    public android.content.Context context;
    public Object client;

    public ContextHolder(android.content.Context context) {
        this.context = context;
    }
}

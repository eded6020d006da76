package unnamed;

/**
 * A foreground session type: its foregroundServiceType bits and the runtime permission it needs,
 * or null.
 */
public final class MessageType {
    public final int mask;
    public final String requiresRuntimePermission;

    public MessageType(int mask, String requiresRuntimePermission) {
        this.mask = mask;
        this.requiresRuntimePermission = requiresRuntimePermission;
    }
}

package unnamed;

/**
 * What a denial leaves: the permission may be asked again, was denied silently once, or is spent.
 */
public enum PermissionStatus {
    CAN_ASK,
    SILENT,
    SPENT
}

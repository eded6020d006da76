// Stand-in for androidx.recyclerview's Adapter.StateRestorationPolicy.
package unnamed;

public enum PreventMode {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}

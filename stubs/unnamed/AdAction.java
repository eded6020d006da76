// Stand-in for the mediation SDK's ad actions.
package unnamed;

public enum AdAction {
    REQUEST,
    SHOW
}

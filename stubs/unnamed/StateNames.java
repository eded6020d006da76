// Stand-in for the mediation SDK's state names (the class name, upper case).
package unnamed;

public final class StateNames {
    public static String nameOf(Object state) {
        return state.getClass().getSimpleName().replace("RequestState", "").toUpperCase();
    }
}

// Stand-in for the mediation SDK's platform names.
package unnamed;

public enum Platform {
    Android,
    Invalid;

    public static final Object Companion = new Object();
}

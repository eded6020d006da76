// Stand-in for the mediation SDK's engine names (a = the native Android engine).
package unnamed;

public enum PlatformType {
    a
}

// Stand-in for the mediation SDK logger's levels, lowest first.
package unnamed;

public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    WTF
}

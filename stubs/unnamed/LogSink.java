// Stand-in for the mediation SDK logger's output (LogcatLogger is one).
package unnamed;

public interface LogSink {
    void log(LogEvent entry);
}

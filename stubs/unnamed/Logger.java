// Stand-in for the mediation SDK's logger: each call becomes a LogEvent handed to every sink (LogcatLogger once the core is up).
// The SDK reaches the one logger as instance, shared or INSTANCE.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

public final class Logger {
    public static final Logger instance = new Logger();
    public static final Logger shared = instance;
    public static final Logger INSTANCE = instance;
    public final List<LogSink> sinks = new CopyOnWriteArrayList<>();
    public final List<Throwable> reported = new CopyOnWriteArrayList<>();
    // Play services measurement's form: one channel a level.
    public final Channel error = new Channel(LogLevel.ERROR);
    public final Channel warning = new Channel(LogLevel.WARN);

    public final class Channel {
        public final LogLevel level;

        public Channel(LogLevel level) {
            this.level = level;
        }

        public void log(String message) {
            emit(level, message, null, new Object[0]);
        }

        public void log(Object detail, String message) {
            emit(level, message, null, new Object[]{detail});
        }
    }

    public void verbose(String tag, String message, Object... details) {
        emit(LogLevel.TRACE, message, null, details, tag);
    }

    public void debug(String tag, String message, Object... details) {
        emit(LogLevel.DEBUG, message, null, details, tag);
    }

    public void info(String tag, String message, Object... details) {
        emit(LogLevel.INFO, message, null, details, tag);
    }

    public void warn(String tag, String message, Object... details) {
        emit(LogLevel.WARN, message, null, details, tag);
    }

    public void error(String tag, String message, Object... details) {
        emit(LogLevel.ERROR, message, null, details, tag);
    }

    public void fatal(String tag, String message, Object... details) {
        emit(LogLevel.WTF, message, null, details, tag);
    }

    public void log(String tag, String message, Object... details) {
        emit(LogLevel.DEBUG, message, null, details, tag);
    }

    public void log(String message) {
        emit(LogLevel.DEBUG, message, null, new Object[0]);
    }

    public void logInfo(String tag, String message, Object... details) {
        emit(LogLevel.INFO, message, null, details, tag);
    }

    public void log(LogEvent event) {
        for (LogSink sink : sinks) {
            sink.log(event);
        }
    }

    public void logMessage(String tag, String message) {
        emit(LogLevel.DEBUG, message, null, new Object[0], tag);
    }

    public void logWithPairs(String tag, String message, Object... details) {
        emit(LogLevel.DEBUG, message, null, details, tag);
    }

    public void logIssue(String tag, String tag2, String message, Object... details) {
        emit(LogLevel.ERROR, message, null, details, tag, tag2);
    }

    public void logNotice(String tag, String message, Object... details) {
        emit(LogLevel.WARN, message, null, details, tag);
    }

    public void report(String tag, String message, Throwable error) {
        reported.add(error);
        emit(LogLevel.ERROR, message, error, new Object[0], tag);
    }

    /** An error that reaches Sentry. */
    public void report(Throwable error, Object[] details) {
        reported.add(error);
        emit(LogLevel.ERROR, error.getMessage(), error, details);
    }

    public void emit(LogLevel level, String message, Throwable error, Object[] details, String... tags) {
        LogEvent event = new LogEvent(level, message, error, tags);
        for (Object detail : details) {
            if (detail instanceof Pair) {
                event.details.put(String.valueOf(((Pair) detail).getFirst()), ((Pair) detail).getSecond());
            } else if (detail instanceof Throwable && event.throwable == null) {
                event.throwable = (Throwable) detail;
            } else if (detail != null) {
                event.details.put(String.valueOf(event.details.size()), detail);
            }
        }
        for (LogSink sink : sinks) {
            sink.log(event);
        }
    }
}

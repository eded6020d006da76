/*
 * Writes log entries to Android logcat, filtered and formatted by settings read from the scheduler
 * on every call, so a change applies to the next entry. An entry passes only if its level is not
 * below the configured minimum. The tag and message gain extra data when logcatLogDataEnabled is
 * on. The level then picks the matching Log method, with or without the throwable.
 */
package ir.tapsell.mediation.core;

import android.util.Log;

import unnamed.CollectionUtils;
import unnamed.LogEvent;
import unnamed.LogLevel;
import unnamed.LogSink;
import unnamed.StringUtils;
import unnamed.TaskScheduler;

public final class LogcatLogger implements LogSink {
    public final TaskScheduler settings;

    public LogcatLogger(TaskScheduler settings) {
        this.settings = settings;
    }

    @Override
    public final void log(LogEvent entry) {
        String tag;
        String message;

        LogLevel defaultLevel = entry.defaultLevel;
        // An empty setting is treated the same as no setting.
        String value = this.settings.getString("logcatLogLevel", "");
        if (value.length() <= 0) {
            value = null;
        }

        // A value that names no level also falls back to INFO.
        LogLevel configuredLevel = null;
        for (LogLevel candidate : LogLevel.values()) {
            // Matching is an exact, case-sensitive comparison with each constant's name.
            if (candidate.name().equals(value)) {
                configuredLevel = candidate;
            }
        }
        if (configuredLevel == null) {
            configuredLevel = LogLevel.INFO;
        }
        LogLevel levelOverride = entry.levelOverride;
        LogLevel entryLevel = levelOverride != null ? levelOverride : defaultLevel;
        // Enum compareTo follows declaration order, so an entry is dropped when its level is
        // declared before the configured one; with no setting, levels declared before INFO are
        // dropped.
        if (configuredLevel.compareTo(entryLevel) > 0) {
            return;
        }

        if (!this.settings.getBoolean("logcatLogDataEnabled", false)) {
            tag = "Tapsell";
        } else {
            // Tags are joined with " , " via TagExtractor, and the joined text is truncated before
            // the "Tapsell " prefix is added.
            tag = "Tapsell ".concat(StringUtils.truncate(23,
                    CollectionUtils.joinToString(entry.tags,
                            " , ",
                            null,
                            null,
                            TagExtractor.instance,
                            30)));
        }

        message = entry.message;
        Throwable throwable = entry.throwable;
        // Details are appended after two spaces, either for every entry through the setting or for
        // this entry alone through includeDetails.
        if (this.settings.getBoolean("logcatLogDataEnabled", false) || entry.includeDetails) {
            message = message + "  " + entry.details;
        }
        LogLevel logLevel = entry.levelOverride != null ? entry.levelOverride : defaultLevel;

        if (throwable == null) {
            String msg;
            switch (logLevel) {
                case TRACE: {
                    // Without a throwable, a null message is printed as an empty string.
                    if (message != null) {
                        msg = message;
                    } else {
                        msg = "";
                    }
                    Log.v(tag, msg);
                    break;
                }

                case DEBUG: {
                    if (message != null) {
                        msg = message;
                    } else {
                        msg = "";
                    }
                    Log.d(tag, msg);
                    break;
                }

                case INFO: {
                    if (message != null) {
                        msg = message;
                    } else {
                        msg = "";
                    }

                    Log.i(tag, msg);
                    break;
                }
                case WARN: {
                    if (message != null) {
                        msg = message;
                    } else {
                        msg = "";
                    }

                    Log.w(tag, msg);
                    break;
                }

                case ERROR: {
                    if (message != null) {
                        msg = message;
                    } else {
                        msg = "";
                    }

                    Log.e(tag, msg);
                    break;
                }

                case WTF: {
                    if (message != null) {
                        msg = message;
                    } else {
                        msg = "";
                    }
                    Log.wtf(tag, msg);
                    break;
                }

                // Levels outside these six cases print nothing, here and in the throwable branch.
                default:
                    break;
            }
        } else {
            switch (logLevel) {
                case TRACE:
                    Log.v(tag, message, throwable);
                    break;

                case DEBUG:
                    Log.d(tag, message, throwable);
                    break;

                case INFO:
                    Log.i(tag, message, throwable);
                    break;

                case WARN:
                    Log.w(tag, message, throwable);
                    break;

                case ERROR:
                    Log.e(tag, message, throwable);
                    break;

                case WTF: {
                    // For WTF a null message selects the overload that takes only the throwable;
                    // other levels pass the message as it is.
                    if (message == null) {
                        Log.wtf(tag, throwable);
                    } else {
                        Log.wtf(tag, message, throwable);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    }
}

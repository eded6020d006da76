// Stand-in for the mediation SDK logger's entry: level, tags, message, error and details.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LogEvent {
    public LogLevel defaultLevel;
    public LogLevel levelOverride;
    public final List<TaggedItem> tags = new ArrayList<>();
    public String message;
    public Throwable throwable;
    public boolean includeDetails;
    public final Map<String, Object> details = new LinkedHashMap<>();

    /** The form built with the logger, its tags and details; mask marks the defaulted arguments. */
    public LogEvent(Logger logger, String message, java.util.Set<TaggedItem> tags, LogLevel level, Throwable throwable, LogLevel levelOverride, Map details, int mask) {
        this.defaultLevel = level;
        this.message = message;
        this.throwable = throwable;
        this.levelOverride = levelOverride;
        this.tags.addAll(tags);
        if (details != null) {
            this.details.putAll(details);
        }
    }

    public LogEvent(LogLevel level, String message, Throwable throwable, String... tags) {
        this.defaultLevel = level;
        this.message = message;
        this.throwable = throwable;
        for (String tag : tags) {
            this.tags.add(new TaggedItem(tag));
        }
    }
}

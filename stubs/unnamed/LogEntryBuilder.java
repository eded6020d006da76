// Stand-in for the mediation SDK logger's entry builder (members under their obfuscated names too: a = message, c = tags,
// b = field, h = include details, a() = send).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LogEntryBuilder {
    public final Logger logger;
    public LogLevel level;
    public String message;
    public String a;
    public final List<String> tagNames = new ArrayList<>();
    public final Map<String, Object> fields = new LinkedHashMap<>();
    public boolean h;
    public String j;
    public long k;
    public Object l;

    public LogEntryBuilder(Logger logger, String message, Throwable error, LogLevel level, Object tags, Object fields, Object extra, int mask) {
        this.logger = logger;
        this.message = message;
        this.level = level;
    }

    public void tags(TaggedItem[] tags) {
        for (TaggedItem tag : tags) {
            tagNames.add(tag.tag);
        }
    }

    public void c(TaggedItem[] tags) {
        tags(tags);
    }

    public void field(Object value, String name) {
        fields.put(name, value);
    }

    public void b(Object value, String name) {
        field(value, name);
    }

    public void send() {
        LogEvent event = new LogEvent(level, message != null ? message : a, null, tagNames.toArray(new String[0]));
        event.includeDetails = h;
        event.details.putAll(fields);
        for (LogSink sink : logger.sinks) {
            sink.log(event);
        }
    }

    public void a() {
        send();
    }
}

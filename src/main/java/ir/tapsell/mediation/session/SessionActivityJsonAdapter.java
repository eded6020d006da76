/*
 * Converts SessionActivity to and from a JSON object with four required keys: name, startTime,
 * originalStartTime and duration. Method a keeps each value in a nullable local as its key
 * arrives. It fails at once on an explicit null and, after the loop, on the first missing key.
 * Method f writes the four keys in the same order. Three adapters are shared: one for strings, one
 * for TimeValue used by both time fields, and one for primitive long.
 */
package ir.tapsell.mediation.session;

import unnamed.JsonReaderWrapper;
import unnamed.BaseJsonAdapter;
import unnamed.JsonDataErrors;
import unnamed.JsonWriterWrapper;
import unnamed.TextBuilders;
import unnamed.l31;
import unnamed.Errors;
import unnamed.MoshiWrapper;
import unnamed.TimeValue;
import kotlin.collections.EmptySet;

public final class SessionActivityJsonAdapter extends BaseJsonAdapter {
    public final BaseJsonAdapter durationAdapter;
    public final BaseJsonAdapter nameAdapter;
    public final l31 options = l31.j(new String[]{"name", "startTime", "originalStartTime", "duration"});
    public final BaseJsonAdapter startTimeAdapter;

    public SessionActivityJsonAdapter(MoshiWrapper factory) {
        factory.getClass();
        this.nameAdapter = factory.b(String.class, EmptySet.INSTANCE, "name");
        this.startTimeAdapter = factory.b(TimeValue.class, EmptySet.INSTANCE, "startTime");
        // Long.TYPE is the primitive long class, so the adapter is requested for long rather than
        // boxed Long.
        this.durationAdapter = factory.b(Long.TYPE, EmptySet.INSTANCE, "duration");
    }

    @Override
    public final void f(JsonWriterWrapper writer, Object obj) {
        SessionActivity sessionActivity = (SessionActivity) obj;
        writer.getClass();
        if (sessionActivity != null) {
            writer.c();
            writer.N("name");
            this.nameAdapter.f(writer, sessionActivity.name);
            writer.N("startTime");
            this.startTimeAdapter.f(writer, sessionActivity.startTime);
            writer.N("originalStartTime");
            this.startTimeAdapter.f(writer, sessionActivity.originalStartTime);
            writer.N("duration");
            // The primitive duration is boxed because the adapter receives an Object.
            this.durationAdapter.f(writer, Long.valueOf(sessionActivity.duration));
            writer.D();
            return;
        }
        Errors.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return TextBuilders.buildString(37, "GeneratedJsonAdapter(SessionActivity)");
    }

    @Override
    public final Object a(JsonReaderWrapper reader) {
        reader.getClass();
        reader.c();
        // Duration is held as a boxed Long so that null can mean "not seen". It is unboxed only
        // after every missing-key check has passed.
        Long duration = null;
        String name = null;
        TimeValue startTime = null;
        TimeValue originalStartTime = null;
        while (reader.F()) {
            int index = reader.Y(this.options);
            if (index == -1) {
                reader.a0();
                reader.b0();
            } else if (index != 0) {
                // Both time fields are read through one adapter and differ only in the error names
                // used on null.
                BaseJsonAdapter timeAdapter = this.startTimeAdapter;
                if (index == 1) {
                    TimeValue value = (TimeValue) timeAdapter.a(reader);
                    if (value != null) {
                        startTime = value;
                    } else {
                        throw JsonDataErrors.l("startTime", "startTime", reader);
                    }
                } else if (index == 2) {
                    TimeValue value = (TimeValue) timeAdapter.a(reader);
                    if (value != null) {
                        originalStartTime = value;
                    } else {
                        throw JsonDataErrors.l("originalStartTime", "originalStartTime", reader);
                    }
                } else if (index == 3) {
                    Long value = (Long) this.durationAdapter.a(reader);
                    if (value != null) {
                        duration = value;
                    } else {
                        throw JsonDataErrors.l("duration", "duration", reader);
                    }
                }
            } else {
                String value = (String) this.nameAdapter.a(reader);
                if (value != null) {
                    name = value;
                } else {
                    throw JsonDataErrors.l("name", "name", reader);
                }
            }
        }
        reader.C();
        // Missing keys are reported in the fixed order name, startTime, originalStartTime,
        // duration. For example, an object holding only "name" fails on startTime, although the
        // two keys after it are absent too.
        if (name == null) {
            throw JsonDataErrors.f("name", "name", reader);
        } else if (startTime == null) {
            throw JsonDataErrors.f("startTime", "startTime", reader);
        } else if (originalStartTime == null) {
            throw JsonDataErrors.f("originalStartTime", "originalStartTime", reader);
        } else if (duration != null) {
            return new SessionActivity(name, startTime, originalStartTime, duration.longValue());
        } else {
            throw JsonDataErrors.f("duration", "duration", reader);
        }
    }
}

/*
 * Converts AdNetworkConfig to and from JSON with Moshi, using one delegate adapter per property.
 * fromJson reads keys in any order and skips unknown ones. It tracks in a bitmask which optional
 * properties, appId and timeout, were seen; name and appKey must be present and non-null, and a
 * present timeout must be non-null. If both optional properties were present it calls the plain
 * constructor; otherwise it calls the Kotlin default-argument constructor, found by reflection and
 * cached, so missing properties take their declared defaults. toJson writes the four properties
 * under their JSON names.
 */
package ir.tapsell.mediation.adnetwork.config;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import unnamed.Errors;
import unnamed.TimeValue;
import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.TextBuilders;
import unnamed.TypeUtils;

@SuppressWarnings("NullableProblems")
public final class AdNetworkConfigJsonAdapter extends JsonAdapter {
    /**
     * Volatile cache of the default-argument constructor, filled on first need.
     */
    public volatile Constructor constructor;
    /**
     * The index in this list is what selectName returns: 0 name, 1 appKey, 2 appId, 3 timeout, or
     * -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "appKey", "appId", "timeout");
    public final JsonAdapter name;
    public final JsonAdapter key;
    public final JsonAdapter id;
    public final JsonAdapter timeout;

    public AdNetworkConfigJsonAdapter(Moshi moshi) {
        super();
        this.name = moshi.adapter(AdNetworkType.class, EmptySet.INSTANCE, "name");
        this.key = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
        this.id = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.timeout = moshi.adapter(TimeValue.class, EmptySet.INSTANCE, "timeout");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            int n2 = -1;
            reader.beginObject();
            AdNetworkType name = null;
            String key = null;
            String id = null;
            TimeValue timeout = null;
            // Starts with every bit set; reading appId clears bit value 4 (mask -5) and reading
            // timeout clears bit value 8 (mask -9), so a set bit marks a parameter that was
            // absent.
            int n = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0: {
                        name = (AdNetworkType)this.name.fromJson(reader);
                        if (name != null) continue;
                        throw TypeUtils.unexpectedNull("name", "name", reader);
                    }
                    case 1: {
                        key = (String)this.key.fromJson(reader);
                        if (key != null) continue;
                        throw TypeUtils.unexpectedNull("key", "appKey", reader);
                    }
                    case 2: {
                        // appId may be JSON null; unlike the other keys it is not checked, and the
                        // key still counts as present.
                        id = (String)this.id.fromJson(reader);
                        n2 = -5;
                        n &= n2;
                        continue;
                    }
                    case 3: {
                        timeout = (TimeValue)this.timeout.fromJson(reader);
                        if (timeout != null) {
                            n2 = -9;
                        } else {
                            throw TypeUtils.unexpectedNull("timeout", "timeout", reader);
                        }
                        n &= n2;
                        continue;
                    }
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // -13 is -1 with bits 4 and 8 cleared, meaning both appId and timeout were read;
            // timeout cannot be null here because a null timeout already threw, so requireNonNull
            // holds.
            if (n == -13) {
                if (name == null) {
                    throw TypeUtils.missingProperty("name", "name", reader);
                }
                if (key == null) {
                    throw TypeUtils.missingProperty("key", "appKey", reader);
                }
                return new AdNetworkConfig(name, key, id, Objects.requireNonNull(timeout));
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                Class<Integer> type = Integer.TYPE;
                Class[] parameterTypes = new Class[]{AdNetworkType.class, String.class, String.class, TimeValue.class, type, TypeUtils.defaultConstructorMarker};
                Class clazz = AdNetworkConfig.class;
                constructor = clazz.getDeclaredConstructor(parameterTypes);
                this.constructor = constructor;
            }
            if (name == null) {
                throw TypeUtils.missingProperty("name", "name", reader);
            }
            if (key == null) {
                throw TypeUtils.missingProperty("key", "appKey", reader);
            }
            // Example: a document without timeout gives n = -1 & -5 = -5, whose bit 8 is still
            // set, so the constructor uses the default for timeout while taking the appId that was
            // read; the null timeout passed here is ignored.
            return constructor.newInstance(name, key, id, timeout, n, null);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including JsonDataException from missing or null
            // properties and checked reflection exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        AdNetworkConfig config = (AdNetworkConfig) value;
        if (config != null) {
            writer.beginObject();
            writer.name("name");
            this.name.toJson(writer, config.name);
            writer.name("appKey");
            this.key.toJson(writer, config.key);
            writer.name("appId");
            this.id.toJson(writer, config.id);
            writer.name("timeout");
            this.timeout.toJson(writer, config.timeout);
            writer.endObject();
            return;
        }
        Errors.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return TextBuilders.buildString(37, "GeneratedJsonAdapter(AdNetworkConfig)");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

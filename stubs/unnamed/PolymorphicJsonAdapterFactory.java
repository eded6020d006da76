// Stand-in for the mediation SDK's polymorphic JSON adapter factory, over the real Moshi: subtypes (b) and
// fixed instances (c, kept in instances) by the label under the key; defaultValue is the value for an unknown label.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PolymorphicJsonAdapterFactory implements JsonAdapter.Factory {
    public final Class base;
    public final String key;
    public final Map<String, Class> subtypes = new LinkedHashMap<>();
    public final Map<String, Object> instances = new LinkedHashMap<>();
    public Object defaultValue;

    public PolymorphicJsonAdapterFactory(Class base, String key) {
        this.base = base;
        this.key = key;
    }

    public PolymorphicJsonAdapterFactory b(Class subtype, String label) {
        subtypes.put(label, subtype);
        return this;
    }

    public PolymorphicJsonAdapterFactory c(Object instance, String label) {
        instances.put(label, instance);
        return this;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (Types.getRawType(type) != base || !annotations.isEmpty()) {
            return null;
        }
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                Object value = reader.readJsonValue();
                if (!(value instanceof Map)) {
                    throw new JsonDataException("Expected an object for " + base.getSimpleName());
                }
                Object label = ((Map) value).get(key);
                if (instances.containsKey(label)) {
                    return instances.get(label);
                }
                Class subtype = subtypes.get(label);
                if (subtype == null) {
                    if (defaultValue != null) {
                        return defaultValue;
                    }
                    throw new JsonDataException("Unknown " + key + " '" + label + "' for " + base.getSimpleName());
                }
                Map fields = new LinkedHashMap((Map) value);
                fields.remove(key);
                return moshi.adapter(subtype).fromJsonValue(fields);
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                    return;
                }
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : instances.entrySet()) {
                    if (entry.getValue() == value) {
                        out.put(key, entry.getKey());
                        writer.jsonValue(out);
                        return;
                    }
                }
                for (Map.Entry<String, Class> entry : subtypes.entrySet()) {
                    if (entry.getValue().isInstance(value)) {
                        out.put(key, entry.getKey());
                        Object fields = moshi.adapter(entry.getValue()).toJsonValue(value);
                        out.putAll((Map) fields);
                        writer.jsonValue(out);
                        return;
                    }
                }
                throw new IllegalArgumentException("No label for " + value.getClass());
            }
        };
    }
}

// Stand-in for Moshi's JsonAdapter as the generated adapters extend it: a(reader) reads and f(writer, value) writes, over the real com.squareup.moshi.JsonAdapter.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class BaseJsonAdapter extends JsonAdapter<Object> {
    public abstract Object a(JsonReaderWrapper reader);

    public abstract void f(JsonWriterWrapper writer, Object value);

    @Override
    public Object fromJson(JsonReader reader) {
        return a(new JsonReaderWrapper(reader));
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        f(new JsonWriterWrapper(writer), value);
    }

    /** Wraps a real Moshi adapter. */
    public static BaseJsonAdapter of(final JsonAdapter<Object> adapter) {
        if (adapter instanceof BaseJsonAdapter) {
            return (BaseJsonAdapter) adapter;
        }
        return new BaseJsonAdapter() {
            @Override
            public Object a(JsonReaderWrapper reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (IOException e) {
                    throw JsonReaderWrapper.sneaky(e);
                }
            }

            @Override
            public void f(JsonWriterWrapper writer, Object value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (IOException e) {
                    throw JsonReaderWrapper.sneaky(e);
                }
            }
        };
    }
}

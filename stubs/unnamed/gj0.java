// Stand-in for Moshi's JsonAdapter under its obfuscated name: a(reader) reads and f(writer, value) writes, over the real com.squareup.moshi.JsonAdapter.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class gj0 extends JsonAdapter<Object> {
    public abstract Object a(ak0 reader);

    public abstract void f(kk0 writer, Object value);

    @Override
    public Object fromJson(JsonReader reader) {
        return a(new ak0(reader));
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        f(new kk0(writer), value);
    }

    /** Wraps a real Moshi adapter. */
    public static gj0 of(final JsonAdapter<Object> adapter) {
        if (adapter instanceof gj0) {
            return (gj0) adapter;
        }
        return new gj0() {
            @Override
            public Object a(ak0 reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (IOException e) {
                    throw ak0.sneaky(e);
                }
            }

            @Override
            public void f(kk0 writer, Object value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (IOException e) {
                    throw ak0.sneaky(e);
                }
            }
        };
    }
}

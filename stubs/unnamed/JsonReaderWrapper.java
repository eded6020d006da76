// Stand-in for Moshi's JsonReader as the generated adapters call it (under R8's short method names), on the real com.squareup.moshi.JsonReader.
package unnamed;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class JsonReaderWrapper {
    public final JsonReader reader;

    public JsonReaderWrapper(JsonReader reader) {
        this.reader = reader;
    }

    public void c() {
        try { reader.beginObject(); } catch (IOException e) { throw sneaky(e); }
    }

    public void C() {
        try { reader.endObject(); } catch (IOException e) { throw sneaky(e); }
    }

    public boolean F() {
        try { return reader.hasNext(); } catch (IOException e) { throw sneaky(e); }
    }

    public int Y(l31 options) {
        try { return reader.selectName(options.options); } catch (IOException e) { throw sneaky(e); }
    }

    public void a0() {
        try { reader.skipName(); } catch (IOException e) { throw sneaky(e); }
    }

    public void b0() {
        try { reader.skipValue(); } catch (IOException e) { throw sneaky(e); }
    }

    /**
     * Moshi's methods declare IOException; these wrappers rethrow it unchanged but undeclared,
     * through this unchecked cast.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

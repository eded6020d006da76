// Stand-in for Moshi's JsonReader under its obfuscated name: the calls of the generated adapters, on the real com.squareup.moshi.JsonReader.
package unnamed;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class ak0 {
    public final JsonReader reader;

    public ak0(JsonReader reader) {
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

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

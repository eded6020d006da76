// Stand-in for Moshi's JsonWriter under its obfuscated name: the calls of the generated adapters, on the real com.squareup.moshi.JsonWriter.
package unnamed;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class kk0 {
    public final JsonWriter writer;

    public kk0(JsonWriter writer) {
        this.writer = writer;
    }

    public void c() {
        try { writer.beginObject(); } catch (IOException e) { throw ak0.sneaky(e); }
    }

    public void D() {
        try { writer.endObject(); } catch (IOException e) { throw ak0.sneaky(e); }
    }

    public void N(String name) {
        try { writer.name(name); } catch (IOException e) { throw ak0.sneaky(e); }
    }
}

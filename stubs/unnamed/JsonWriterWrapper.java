// Stand-in for Moshi's JsonWriter as the generated adapters call it (under R8's short method names), on the real com.squareup.moshi.JsonWriter.
package unnamed;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class JsonWriterWrapper {
    public final JsonWriter writer;

    public JsonWriterWrapper(JsonWriter writer) {
        this.writer = writer;
    }

    public void c() {
        try { writer.beginObject(); } catch (IOException e) { throw JsonReaderWrapper.sneaky(e); }
    }

    public void D() {
        try { writer.endObject(); } catch (IOException e) { throw JsonReaderWrapper.sneaky(e); }
    }

    public void N(String name) {
        try { writer.name(name); } catch (IOException e) { throw JsonReaderWrapper.sneaky(e); }
    }
}

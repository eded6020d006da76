// Stand-in for an obfuscated name that R8 gave to three things: Moshi's JsonReader.Options (j), the SDK's
// application state (b: started activities, c: resumed activities) and a worker's result callback.
package unnamed;

import com.squareup.moshi.JsonReader;

public final class l31 {
    public JsonReader.Options options;
    public Object b;
    public Object c;

    public l31(int kind) {
        if (kind == 2) {
            this.b = new EventSubject();
            this.c = new EventSubject();
        }
    }

    public static l31 j(String[] names) {
        l31 holder = new l31(0);
        holder.options = JsonReader.Options.of(names);
        return holder;
    }
}

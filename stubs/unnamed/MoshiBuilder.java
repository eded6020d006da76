// Stand-in for Moshi's Moshi.Builder as the SDK calls it: add(factory) adds a factory to the list of factories.
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MoshiBuilder {
    public final List factories = new ArrayList();

    public MoshiBuilder add(JsonAdapter.Factory factory) {
        this.factories.add(factory);
        return this;
    }
}

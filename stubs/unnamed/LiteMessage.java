// Stand-in for protobuf-lite's GeneratedMessageLite: the default instance of each message class, and the generated dispatch.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage extends androidx.datastore.preferences.protobuf.a {
    public static final Map defaultInstances = new ConcurrentHashMap();

    public static void registerDefaultInstance(Class type, LiteMessage instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dispatch(int method);
}

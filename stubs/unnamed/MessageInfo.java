// Stand-in for protobuf-lite's RawMessageInfo: a message's default instance, its encoded field info and the objects it names.
package unnamed;

public final class MessageInfo implements SchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

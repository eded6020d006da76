// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: a builder starting from a message's default instance.
package unnamed;

public final class MessageBuilder {
    public final LiteMessage defaultInstance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

// Stand-in for protobuf-lite's DefaultInstanceBasedParser: a parser of the message whose default instance it holds.
package unnamed;

public final class DefaultParser implements MessageParser {
    public final LiteMessage defaultInstance;

    public DefaultParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

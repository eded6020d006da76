/*
 * Message holding a name string and a list of ProtoEntry items, built on LiteMessage, which
 * reaches per-class behavior through the numbered dispatch method. The static block registers the
 * shared default instance with LiteMessage.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends LiteMessage {
    private static volatile MessageParser parser;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;
    private String name = "";
    private ProtoList entries = ObjectArrayList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted by one: i = 1 yields byte 1, 3 the MessageInfo, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Any other code reaches throw null.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        } else if (method == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoEntry.class});
        } else if (method == 3) {
            return new ProtoMessage();
        } else {
            if (method == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (method == 5) {
                return DEFAULT_INSTANCE;
            }
            if (method != 6) {
                throw null;
            }
            // Double-checked locking on the volatile field creates the parser only once, even when
            // calls run concurrently.
            MessageParser result = parser;
            if (result == null) {
                synchronized (ProtoMessage.class) {
                    result = parser;
                    if (result == null) {
                        result = new DefaultParser(DEFAULT_INSTANCE);
                        parser = result;
                    }
                }
            }
            return result;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List getEntries() {
        return this.entries;
    }
}

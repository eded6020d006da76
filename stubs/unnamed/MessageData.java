// Stand-in for androidx.webkit's WebMessageCompat: kind 0 is a String message, 1 an ArrayBuffer.
package unnamed;

public final class MessageData {
    public final int kind;
    public final Object content;

    // The int is the merged class's constructor tag; a String message is always type 0.
    public MessageData(int tag, String data) {
        this.kind = 0;
        this.content = data;
    }

    public MessageData(byte[] data) {
        this.kind = 1;
        this.content = data;
    }
}

// Stand-in for androidx.emoji2's EmojiCompat.CompatInternal19: the loaded metadata (scope) and the
// processor (writer) made from it.
package unnamed;

public class SinkHolder {
    public final SinkController controller;
    public ExecutionScope scope;
    public SinkWriter writer;

    public SinkHolder(SinkController controller) {
        this.controller = controller;
    }
}

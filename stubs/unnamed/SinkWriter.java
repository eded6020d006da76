// Stand-in for androidx.emoji2's EmojiProcessor: made from the metadata, the span factory and glyph
// checker (options, listener), and the emoji left out of processing.
package unnamed;

import java.util.Set;

public final class SinkWriter {
    public final ExecutionScope metadata;
    public final Object options;
    public final Object listener;
    public final Set exclusions;

    public SinkWriter(ExecutionScope metadata, Object options, Object listener, Set exclusions) {
        this.metadata = metadata;
        this.options = options;
        this.listener = listener;
        this.exclusions = exclusions;
    }
}

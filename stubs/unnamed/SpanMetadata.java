// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer: the metadata of one emoji span.
package unnamed;

public class SpanMetadata {
}

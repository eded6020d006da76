// Stand-in for EmojiCompat's Config (FontProviderResult): the metadata loader it was made with.
package unnamed;

public class FontProviderResult {
    public final Object loader;

    public FontProviderResult(Object loader) {
        this.loader = loader;
    }
}

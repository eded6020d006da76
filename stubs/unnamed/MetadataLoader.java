// Stand-in for EmojiCompat's MetadataRepoLoader: loads the emoji metadata and reports to the callback.
package unnamed;

public interface MetadataLoader {
    void load(LoadFailureCallback callback);
}

// Stand-in for EmojiCompat's MetadataRepoLoaderCallback: told when the metadata has loaded or failed.
package unnamed;

public abstract class LoadFailureCallback {
    public abstract void onLoaded(ExecutionScope metadata);

    public abstract void onFailed(Throwable error);
}

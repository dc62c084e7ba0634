/*
 * Abstract callback that receives either the loaded MetadataRepo or the failure's Throwable.
 */
package unnamed;

/** emoji2's MetadataRepoLoaderCallback. */
public abstract class LoadCallback {
    public abstract void onLoaded(MetadataRepo repo);

    public abstract void onFailed(Throwable error);
}

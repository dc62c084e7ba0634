package unnamed;

/** A font loader of the given kind (no members of its own are called yet). */
public final class FontLoader {
    public final int kind;

    public FontLoader(int kind) {
        this.kind = kind;
    }

    /** emoji2's FontRequestMetadataLoader as its load task reads it (MultiTaskRunnable kind 14). */
    public final Object lock = new Object();
    public LoadCallback callback;
    public android.content.Context context;

    /** FontsContractCompat.fetchFonts. Declared only: the font request is not in the tree. */
    public FontFetchResult fetchFonts() {
        throw new UnsupportedOperationException("FontLoader.fetchFonts: the font request is not in the tree");
    }

    /** cleanUp: the callback is dropped once the load is over. */
    public void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}

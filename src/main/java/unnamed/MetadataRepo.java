package unnamed;

import android.graphics.Typeface;

/** emoji2's MetadataRepo: the emoji typeface and its metadata list; dispatcher is the main-thread poster its load result goes through. */
public final class MetadataRepo {
    public final Typeface typeface;
    public final MetadataList metadata;
    public Object dispatcher;

    public MetadataRepo(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}

/*
 * Collects a clip, source, link URI and extras, then in build hands all four to
 * ContentInfoCompat.Builder at once.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/** androidx.core's ContentInfoCompat.BuilderCompatImpl (R8 name), below API 31: hands on to ContentInfoCompat.Builder. */
public final class LegacyContentPayloadBuilder implements ContentPayloadBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        // Clip and source have no setters here, so callers must assign those public fields before
        // build.
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}

/*
 * Builds a ContentInfoCompat: set an optional link URI and extras, then call build for the result.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/** androidx.core's ContentInfoCompat.BuilderCompat (R8 name). */
public interface ContentPayloadBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}

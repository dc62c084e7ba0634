package unnamed;

import android.net.Uri;

/** androidx.core's FontsContractCompat.FontInfo as the emoji font load reads it: the status and the font file's uri. */
public final class FontFetchResult {
    public int statusCode;
    public Uri fontId;
}

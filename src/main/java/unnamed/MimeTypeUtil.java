package unnamed;

import androidx.media3.common.MimeTypes;

/** media3 MimeTypes' normalisation (the real one). */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}

package unnamed;

/** media3 MimeTypes' normalisation under its R8 name (the real one). */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String m(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}

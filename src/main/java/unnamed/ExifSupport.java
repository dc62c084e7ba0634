package unnamed;

import java.util.Set;

/** Coil's EXIF support: the mime types whose orientation tag is read. */
public final class ExifSupport {
    public static final Set<String> MIME_TYPES = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private ExifSupport() {
    }
}

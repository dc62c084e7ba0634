package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/** The EXIF tags of an image stream, read by the platform's ExifInterface. */
public final class ExifReader {
    /** Whether this platform reads EXIF from a stream (ExifInterface(InputStream), API 24 and up). */
    public static final boolean supported = true;

    private final ExifInterface exif;
    /** The file's byte order; ExifInterface decodes the values with it already. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(InputStream in) throws IOException {
        this.exif = new ExifInterface(in);
    }

    /** The tag's value, or null when the image has none. */
    public ExifAttribute getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifAttribute(value);
    }
}

package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** Coil's ExifInterfaceInputStream: the stream the EXIF reader parses. */
public final class ExifInputStream extends FilterInputStream {
    public ExifInputStream(InputStream in) {
        super(in);
    }

    /** Reports the most the stream could hold, as Coil does, so ExifInterface reads it as a whole. */
    @Override
    public int available() {
        return Integer.MAX_VALUE;
    }
}

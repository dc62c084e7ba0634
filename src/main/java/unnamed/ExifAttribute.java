package unnamed;

import java.nio.ByteOrder;

/** One EXIF tag's value as ExifInterface decoded it. */
public final class ExifAttribute {
    private final String value;

    public ExifAttribute(String value) {
        this.value = value;
    }

    /** The value as an int; NumberFormatException when it is none. ExifInterface already applied the byte order. */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}

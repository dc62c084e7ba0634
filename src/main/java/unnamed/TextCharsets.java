package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Holder: kotlin.text.Charsets.UTF_8 under another R8 name. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    /** The charset of HTTP request and header lines (ISO-8859-1, one byte per char). */
    public static final Charset PROTOCOL = StandardCharsets.ISO_8859_1;
    public static final Charset HEADER = StandardCharsets.ISO_8859_1;
}

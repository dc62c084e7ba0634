package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Holder: kotlin.text.Charsets.UTF_8 under another R8 name. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}

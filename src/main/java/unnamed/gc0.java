package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Holder: kotlin.text.Charsets.UTF_8 under its R8 name. */
public final class gc0 {
    public static final Charset a = StandardCharsets.UTF_8;
}

package unnamed;

import java.nio.charset.Charset;

/** Holder for kotlin.text.Charsets. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF8 = UTF_8;
    /** The charset kotlin.io readers and writers use when none is given. */
    public static final Charset DEFAULT = UTF_8;

    private Charsets() {}
}

package unnamed;

import kotlin.text.CharsKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class Geometry {
    private Geometry() {
    }

    /** kotlin.text Char.isWhitespace. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}

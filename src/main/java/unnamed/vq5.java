package unnamed;

import kotlin.text.StringsKt;

/** R8 holder of kotlin.text number parsing: only the members the code calls. */
public final class vq5 {
    private vq5() {}

    /** toDoubleOrNull. */
    public static Double I(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}

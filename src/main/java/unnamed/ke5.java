package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx's SerialKind.CONTEXTUAL under its R8 holder's name (f). */
public final class ke5 {
    public static final SerialKind f = SerialKind.CONTEXTUAL.INSTANCE;

    private ke5() {
    }
}

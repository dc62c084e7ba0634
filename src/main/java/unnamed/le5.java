package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx's SerialKind.ENUM under its R8 holder's name (f). */
public final class le5 {
    public static final SerialKind f = SerialKind.ENUM.INSTANCE;

    private le5() {
    }
}

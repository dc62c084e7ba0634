package unnamed;

import kotlin.Unit;

/** Holder (R8 name) for kotlin.Unit. */
public final class vh6 {
    public static final Unit a = Unit.INSTANCE;

    private vh6() {}
}

package unnamed;

import androidx.compose.runtime.Composer;

/** Holder (R8 name) of Composer.Empty, the marker of a slot not remembered yet, under the names its callers read. */
public final class EmptySlot {
    private EmptySlot() {}

    public static final Object INSTANCE = Composer.Companion.getEmpty();
    public static final Object EMPTY = INSTANCE;
    public static final Object VALUE = INSTANCE;
    public static final Object a = INSTANCE;
}

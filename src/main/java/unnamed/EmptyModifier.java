package unnamed;

import androidx.compose.ui.Modifier;

/** Holder (R8 name) of the empty Modifier (Modifier.Companion) under the name its callers read. */
public final class EmptyModifier {
    private EmptyModifier() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}

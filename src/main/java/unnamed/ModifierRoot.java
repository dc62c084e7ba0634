package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier companion (the empty modifier chain), as the replay label and the coloured bar name it. */
public final class ModifierRoot {
    private ModifierRoot() {}

    public static final Modifier INSTANCE = Modifier.Companion;
}

package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty Modifier (the Modifier companion). */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}

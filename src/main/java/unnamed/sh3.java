package unnamed;

import androidx.compose.ui.Modifier;

public final class sh3 {
    /** The empty Modifier (Modifier.Companion). */
    public static final Modifier a = Modifier.Companion;

    private sh3() {}
}

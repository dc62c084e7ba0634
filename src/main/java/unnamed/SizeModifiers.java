package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.size (hi5.k), as the compiled screens name it. */
public final class SizeModifiers {
    private SizeModifiers() {}

    public static Modifier size(Modifier modifier, float size) {
        return hi5.k(modifier, size);
    }
}

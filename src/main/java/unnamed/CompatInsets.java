package unnamed;

import androidx.core.graphics.Insets;

/** androidx's Insets as the window insets animation bounds keep them. */
public final class CompatInsets {
    public final Insets insets;

    private CompatInsets(Insets insets) {
        this.insets = insets;
    }

    public static CompatInsets of(android.graphics.Insets insets) {
        return new CompatInsets(Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}

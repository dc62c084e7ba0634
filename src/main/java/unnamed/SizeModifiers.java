package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.size (hi5.k), as the compiled screens name it. */
public final class SizeModifiers {
    private SizeModifiers() {}

    public static Modifier size(Modifier modifier, float size) {
        return hi5.k(modifier, size);
    }

    /** Modifier.height (hi5.g), as the replay label names it. */
    public static Modifier height(Modifier modifier, float height) {
        return hi5.g(modifier, height);
    }

    /** Modifier.width (hi5.o), as the replay label names it. */
    public static Modifier width(Modifier modifier, float width) {
        return hi5.o(modifier, width);
    }

    /** Modifier.fillMaxWidth(fraction) (hi5.e), as the number entry and the channel detail panel name it. */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return hi5.e(modifier, fraction);
    }

    /** Modifier.fillMaxWidth(fraction) (hi5.e), as ComposableLambda's two-text row names it. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return hi5.e(modifier, fraction);
    }

    /** Modifier.height (hi5.g), as the stream info sheet names it. */
    public static Modifier sized(Modifier modifier, float height) {
        return hi5.g(modifier, height);
    }

    /** Modifier.fillMaxWidth(fraction) (hi5.e), as the stream info sheet names it. */
    public static Modifier fraction(Modifier modifier, float fraction) {
        return hi5.e(modifier, fraction);
    }

    /** Modifier.heightIn(min, max) with its $default mask, as the channel link search names it. */
    public static Modifier sizeIn(Modifier modifier, float min, float max, int mask) {
        return ChannelEditParts.heightIn(modifier, min, max, mask);
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An R8 lambda class of default factories, by kind: 26 the default of ColorPalettes2.LocalColors, the dark
 * palette (the app's theme is dark); the other kinds' bodies are not in the tree.
 */
public final class jj0 implements Function0 {
    public final int kind;

    public jj0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 26) {
            return ColorPalettes2.DARK_COLORS;
        }
        throw new UnsupportedOperationException("jj0 kind " + kind + ": the default factory is not in the tree");
    }
}

package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * An R8 lambda singleton: the composable content (a card's ColumnScope content) that DefaultConfig.DEFAULT
 * wraps; its body is not in the tree.
 */
public final class ColorSet implements Function3 {
    public static final ColorSet INSTANCE = new ColorSet();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ColorSet: the card content's body is not in the tree");
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Ruler: a value it computes itself (valueProvider, or null), and the conversion of a value from the
 * position of the placeable holding it to another's.
 */
public abstract class AlignmentKey {
    public Function2 valueProvider;

    public abstract float convert(float value, long fromPosition, long toPosition);
}

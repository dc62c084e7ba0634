package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's LookaheadCapablePlaceable as its placement scope (MeasureDelegate kind 0) reads it for a ruler's value: the
 * ruler values it holds (alignmentValues), whether to skip the query, the ruler provider and its filter, the per-ruler
 * results it observes, its layout node, position, parent, density and direction, and its measured width. R8 named it
 * MeasureScope too, which is built as IntrinsicMeasureScope.
 */
public abstract class LookaheadCapablePlaceable {
    /** Called when a ruler read by an observed provider changes: the result is invalidated (its body is not in the tree). */
    public static final Function1 ON_ALIGNMENT_CHANGED = result -> {
        throw new UnsupportedOperationException("LookaheadCapablePlaceable.ON_ALIGNMENT_CHANGED: the ruler invalidation is not in the tree");
    };

    public boolean skipAlignmentQuery;
    public AlignmentTable alignmentValues;
    public Function2 alignmentProvider;
    public Transform alignmentFilter;
    public ObjectMap alignmentStates;

    /** Records that node read the ruler from this placeable. */
    public abstract void markAlignmentUsed(UiNode node, AlignmentKey key);

    public abstract UiNode getLayoutNode();

    /** Its packed position. */
    public abstract long getPosition();

    /** The placeable it is placed in; null at the root. */
    public abstract LookaheadCapablePlaceable getParent();

    /** Its current measure result. */
    public abstract MeasureResult getAlignmentState();

    public abstract float density();

    public abstract float fontScale();

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getMeasuredWidth();

    /** The per-ruler scopes its provider runs on (ParallelTask case 8), made on first use. */
    public ObjectMap cacheMap;
}

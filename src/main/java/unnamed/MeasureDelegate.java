/*
 * Supplies density, font scale, layout direction, measured width and alignment-line values from
 * one of two sources chosen by kind. Kind 0 reads them from a LookaheadCapablePlaceable; any other
 * kind reads them from a ComposeHostView and its root layout node. Only kind 0 computes alignment
 * lines itself, and other kinds defer to CanvasOps. The alignment lookup walks from the source
 * placeable up its parent chain. It reads each node's cached alignment table and, where a node can
 * provide alignments on request, registers an observed read so a later change can be reported.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class MeasureDelegate extends CanvasOps {

    /**
     * Selects the cast applied to source in every method; source must have the matching type or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public MeasureDelegate(int i, Object o) {
        this.kind = i;
        this.source = o;
    }

    /**
     * Float.NaN means "no value" throughout. A key with its own valueProvider is answered by
     * calling it with this delegate and NaN, without touching the tree. Otherwise, unless the
     * source skips alignment queries, the loop stops at the first node that yields the key. It
     * converts that value from the node's position to the source's position.
     */
    @Override
    public float alignmentLine(AlignmentKey alignmentKey) {
        Transform filter;
        switch (this.kind) {
            case 0:
                Function2 valueProvider = alignmentKey.valueProvider;
                float f = Float.NaN;
                if (valueProvider != null) {
                    f = ((Number) valueProvider.invoke(this, Float.valueOf(Float.NaN))).floatValue();
                } else if (!((LookaheadCapablePlaceable) this.source).skipAlignmentQuery) {
                    // The node being inspected lives in a mutable holder, and the same holder
                    // object, not a fixed node, is handed to the observer task below.
                    ChannelRef channelRef = new ChannelRef();
                    channelRef.value = (LookaheadCapablePlaceable) this.source;
                    while (true) {
                        AlignmentTable table = ((LookaheadCapablePlaceable) channelRef.value).alignmentValues;
                        float f2 = Float.NaN;
                        if (table != null) {
                            // Keys and values are parallel arrays: the key's index in keys picks
                            // its float in values.
                            int index = ArrayUtils.indexOf((AlignmentKey[]) table.keys, alignmentKey);
                            if (index >= 0) {
                                f2 = ((float[]) table.values)[index];
                            }
                        }
                        if (!Float.isNaN(f2)) {
                            LookaheadCapablePlaceable measureScope = (LookaheadCapablePlaceable) channelRef.value;
                            measureScope.markAlignmentUsed(((LookaheadCapablePlaceable) this.source).getLayoutNode(), alignmentKey);
                            f = alignmentKey.convert(f2, measureScope.getPosition(), ((LookaheadCapablePlaceable) this.source).getPosition());
                            break;
                        }
                        LookaheadCapablePlaceable measureScope2 = (LookaheadCapablePlaceable) channelRef.value;
                        Function2 alignmentCallback = measureScope2.alignmentProvider;
                        // A node without a cached value can still supply one through
                        // alignmentProvider, but only for keys its alignmentFilter accepts.
                        if (alignmentCallback != null && (filter = measureScope2.alignmentFilter) != null && ((Boolean) filter.apply2(alignmentKey)).booleanValue()) {
                            LookaheadCapablePlaceable measureScope3 = (LookaheadCapablePlaceable) channelRef.value;
                            ObjectMap objectMap = measureScope3.alignmentStates;
                            // The per-key state map and each key's holder are created on the first
                            // query and reused afterwards; the holder's value is refreshed on
                            // every query.
                            if (objectMap == null) {
                                long[] emptyGroups = MapDefaults.EMPTY_GROUPS;
                                objectMap = new ObjectMap();
                                measureScope3.alignmentStates = objectMap;
                            }
                            Object state = objectMap.get(alignmentKey);
                            if (state == null) {
                                state = new PlaceableResult(measureScope3.getAlignmentState(), measureScope3, alignmentKey);
                                objectMap.put(alignmentKey, state);
                            }
                            PlaceableResult conditionHolder = (PlaceableResult) state;
                            conditionHolder.value = measureScope3.getAlignmentState();
                            LayoutOwner owner = ((LookaheadCapablePlaceable) this.source).getLayoutNode().owner;
                            // With no owner or snapshot observer, no change notification is
                            // registered, but the table is still read below.
                            if (owner != null) {
                                SnapshotObserver snapshotObserver = ((ComposeHostView) owner).getSnapshotObserver();
                                if (snapshotObserver != null) {
                                    snapshotObserver.observer.observeReads(conditionHolder, LookaheadCapablePlaceable.ON_ALIGNMENT_CHANGED, new ParallelTask(alignmentCallback, channelRef, alignmentKey, 8));
                                }
                            }
                            ((LookaheadCapablePlaceable) channelRef.value).markAlignmentUsed(((LookaheadCapablePlaceable) this.source).getLayoutNode(), alignmentKey);
                            // The table is read again after the observation is set up; if the
                            // value is still NaN, the walk moves on to the parent.
                            AlignmentTable table2 = ((LookaheadCapablePlaceable) channelRef.value).alignmentValues;
                            float f3 = Float.NaN;
                            if (table2 != null) {
                                int index2 = ArrayUtils.indexOf((AlignmentKey[]) table2.keys, alignmentKey);
                                if (index2 >= 0) {
                                    f3 = ((float[]) table2.values)[index2];
                                }
                            }
                            if (!Float.isNaN(f3)) {
                                return alignmentKey.convert(f3, ((LookaheadCapablePlaceable) channelRef.value).getPosition(), ((LookaheadCapablePlaceable) this.source).getPosition());
                            }
                        }
                        LookaheadCapablePlaceable parent = ((LookaheadCapablePlaceable) channelRef.value).getParent();
                        // At the root, the key is also marked as used there before the loop gives
                        // up, leaving f as NaN.
                        if (parent == null) {
                            ((LookaheadCapablePlaceable) channelRef.value).markAlignmentUsed(((LookaheadCapablePlaceable) this.source).getLayoutNode(), alignmentKey);
                            break;
                        }
                        channelRef.value = parent;
                    }
                }
                return f;
            default:
                return super.alignmentLine(alignmentKey);
        }
    }

    /**
     * Kind 0 answers from the placeable and every other kind from the host view's density object;
     * fontScale and layoutDirection follow the same split.
     */
    @Override
    public final float density() {
        switch (this.kind) {
            case 0:
                return ((LookaheadCapablePlaceable) this.source).density();
            default:
                return ((ComposeHostView) this.source).getDensity().getDensity();
        }
    }

    @Override
    public final float fontScale() {
        switch (this.kind) {
            case 0:
                return ((LookaheadCapablePlaceable) this.source).fontScale();
            default:
                return ((ComposeHostView) this.source).getDensity().getFontScale();
        }
    }

    @Override
    public final LayoutDirection layoutDirection() {
        switch (this.kind) {
            case 0:
                return ((LookaheadCapablePlaceable) this.source).getLayoutDirection();
            default:
                return ((ComposeHostView) this.source).getViewLayoutDirection();
        }
    }

    @Override
    public final int measuredWidth() {
        switch (this.kind) {
            case 0:
                return ((LookaheadCapablePlaceable) this.source).getMeasuredWidth();
            default:
                // For a host view, the width comes from the root layout node's measure delegate
                // rather than from the view itself.
                return ((ComposeHostView) this.source).getRoot().nodeLayout.measureDelegate.width;
        }
    }
}

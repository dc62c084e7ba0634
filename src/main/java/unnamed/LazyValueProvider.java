/*
 * Computes one of four values from a shared StateContainer each time call() runs, chosen by the
 * case index. Two variants resolve a current value from the cached value, the float progress and
 * the target. One variant returns the anchors, and the last pairs the anchors with the selected
 * value. Nothing is stored here, so every call reads the container afresh.
 */
package unnamed;

/**
 * Supplies values derived from a {@link StateContainer}; the case index selects which.
 */
public final class LazyValueProvider implements Clock2 {
    public final int caseIndex;
    public final StateContainer state;

    public LazyValueProvider(StateContainer state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object call() {
        StateContainer state = this.state;
        switch (this.caseIndex) {
            case 0: {
                // A non-null cached value wins outright, so progress and target are only read when
                // nothing is cached.
                Object value = state.cached$delegate.getValue();
                if (value != null) {
                    return value;
                }
                float val = state.progress$delegate.getFloatValue();
                MutableValue target = state.target$delegate;
                // NaN progress returns the target unchanged. Otherwise the container maps the
                // progress to a value through nearestValue, with 0 as its second argument and the
                // target as its third.
                if (!Float.isNaN(val)) {
                    value = state.nearestValue(val, 0f, target.getValue());
                } else {
                    value = target.getValue();
                }
                return value;
            }
            case 1: {
                Object value = state.cached$delegate.getValue();
                if (value != null) {
                    return value;
                }
                float val = state.progress$delegate.getFloatValue();
                MutableValue target = state.target$delegate;
                if (!Float.isNaN(val)) {
                    Object currentValue = target.getValue();
                    MapDraggableAnchors anchors = state.getAnchors();
                    float currPosition = anchors.positionOf(currentValue);
                    // The target stays when it already sits at the progress position or has no
                    // anchor position (NaN). Otherwise the direction flag follows the side the
                    // progress lies on. For example, a target at 100 with progress 140 searches
                    // with true, and with progress 60 it searches with false.
                    if (currPosition == val || Float.isNaN(currPosition)) {
                        value = currentValue;
                    } else if (currPosition < val) {
                        value = anchors.closestAnchorDirectional(val, true);
                        // When no anchor lies in that direction, the search result is replaced by
                        // the target rather than returned as null.
                        if (value == null) {
                            value = currentValue;
                        }
                    } else {
                        value = anchors.closestAnchorDirectional(val, false);
                        if (value == null) {
                            value = currentValue;
                        }
                    }
                } else {
                    value = target.getValue();
                }
                return value;
            }
            case 2: {
                return state.getAnchors();
            }
            // Any index above 2, and any negative one, builds a new AnchorsTarget on each call.
            default: {
                MapDraggableAnchors anchors = state.getAnchors();
                Object selectedValue = state.selected$delegate.getValue();
                return new AnchorsTarget(anchors, selectedValue);
            }
        }
    }
}

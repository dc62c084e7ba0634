/*
 * Layout modifier node that applies optional minimum and maximum width and height to the single
 * child it measures. toConstraints converts the four float bounds to pixel constraints, with NaN
 * meaning unset, and every measure and intrinsic method starts from that result. When
 * reverseLayout is false, each side the node sets overrides the incoming constraint, and each
 * unset side keeps the incoming value clamped against the node's opposite bound. When
 * reverseLayout is true, the incoming constraints go through ConstraintFactory.constrain with the
 * node's constraints. Intrinsic queries return the node's size on a fixed side and otherwise clamp
 * the child's answer.
 */
package unnamed;

public final class SizeConstrainedNode extends ComposableNode implements LayoutModifier2 {
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    public boolean reverseLayout;


    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureContext measureContext, Measurable2 measurable, int width) {
        long constraints = toConstraints(measureContext);
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        // When reverseLayout is false, the width offered to the child is first clamped into the
        // node's width range, so 500 with a max of 200 asks for the height at 200. The child's
        // answer is then clamped into the node's height range.
        return ConstraintFactory.constrainHeight(measurable.minIntrinsicHeight(!this.reverseLayout ? ConstraintFactory.constrainWidth(width, constraints) : width), constraints);
    }

    // Resolves the size bounds to pixel constraints; a NaN bound leaves that side unconstrained.
    public final long toConstraints(MeasureContext measureContext) {
        int maxWidthPx;
        int maxHeightPx;
        int minWidthPx;
        int minHeightPx;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidthPx = measureContext.roundToPx(this.maxWidth);
            // A bound that rounds below zero is raised to 0; for example, -4 px becomes 0.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            // A NaN maximum leaves the side unbounded.
            maxWidthPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = measureContext.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = measureContext.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // A minimum above the maximum is lowered to it; min 120 px with max 80 px gives a min
            // of 80.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A minimum of Integer.MAX_VALUE after clamping is reset to 0, so the constraints
            // never demand an unbounded minimum size.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            minHeightPx = measureContext.roundToPx(this.minHeight);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx > maxHeightPx) {
                minHeightPx = maxHeightPx;
            }
            if (minHeightPx == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        } else {
            minHeightPx = 0;
        }
        // Example: maxWidth NaN, minWidth rounding to 20 px and both heights NaN give widths 20 to
        // MAX_VALUE and heights 0 to MAX_VALUE.
        return ConstraintFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureContext measureContext, Measurable2 measurable, int height) {
        long constraints = toConstraints(measureContext);
        // Equal min and max width make the node's width the answer, whatever the child would
        // report.
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        return ConstraintFactory.constrainWidth(measurable.minIntrinsicWidth(!this.reverseLayout ? ConstraintFactory.constrainHeight(height, constraints) : height), constraints);
    }

    @Override
    public final MeasureResult measure(MeasureContext measureContext, Measurable2 measurable, long incoming) {
        long constraints = toConstraints(measureContext);
        // The node's constraints are combined with the incoming ones by
        // ConstraintFactory.constrain instead of the per-side merge below.
        if (this.reverseLayout) {
            incoming = ConstraintFactory.constrain(incoming, constraints);
        } else {
            int minWidth;
            int maxWidth;
            int minHeight;
            int maxHeight;
            if (!Float.isNaN(this.minWidth)) {
                minWidth = Constraints.getMinWidth(constraints);
            } else {
                // An unset minWidth keeps the incoming minimum but not above the node's max; an
                // incoming min of 150 with a node max of 100 gives 100.
                minWidth = Constraints.getMinWidth(incoming);
                int maxWidth2 = Constraints.getMaxWidth(constraints);
                if (minWidth > maxWidth2) {
                    minWidth = maxWidth2;
                }
            }
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = Constraints.getMaxWidth(constraints);
            } else {
                // An unset maxWidth keeps the incoming maximum but not below the node's min, so
                // min never ends up above max on this side.
                maxWidth = Constraints.getMaxWidth(incoming);
                int minWidth2 = Constraints.getMinWidth(constraints);
                if (maxWidth < minWidth2) {
                    maxWidth = minWidth2;
                }
            }
            if (!Float.isNaN(this.minHeight)) {
                minHeight = Constraints.getMinHeight(constraints);
            } else {
                minHeight = Constraints.getMinHeight(incoming);
                int maxHeight2 = Constraints.getMaxHeight(constraints);
                if (minHeight > maxHeight2) {
                    minHeight = maxHeight2;
                }
            }
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = Constraints.getMaxHeight(constraints);
            } else {
                maxHeight = Constraints.getMaxHeight(incoming);
                int minHeight2 = Constraints.getMinHeight(constraints);
                if (maxHeight < minHeight2) {
                    maxHeight = minHeight2;
                }
            }
            incoming = ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured once with the merged constraints, and its size becomes this node's
        // size.
        DrawParams e = measurable.measure(incoming);
        int width = e.width;
        int height = e.height;
        PlacementBlock placementBlock = new PlacementBlock(e, 12);
        // Reports the child's width and height with no alignment lines; the placement block places
        // the measured child.
        return measureContext.layout(width, height, EmptyMaps.EMPTY, placementBlock);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureContext measureContext, Measurable2 measurable, int height) {
        long constraints = toConstraints(measureContext);
        if (Constraints.hasFixedWidth(constraints)) {
            return Constraints.getMaxWidth(constraints);
        }
        return ConstraintFactory.constrainWidth(measurable.maxIntrinsicWidth(!this.reverseLayout ? ConstraintFactory.constrainHeight(height, constraints) : height), constraints);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureContext measureContext, Measurable2 measurable, int width) {
        long constraints = toConstraints(measureContext);
        if (Constraints.hasFixedHeight(constraints)) {
            return Constraints.getMaxHeight(constraints);
        }
        return ConstraintFactory.constrainHeight(measurable.maxIntrinsicHeight(!this.reverseLayout ? ConstraintFactory.constrainWidth(width, constraints) : width), constraints);
    }

}

/*
 * Lays out a horizontal row of items with separators between them, then measures an indicator
 * whose content depends on where those items ended up. `apply` places each item at a running x
 * offset and records the item's edges in dp. It then builds the indicator content from that list
 * of bounds and subcomposes it. Each indicator child is measured at exactly `width` by `height`
 * and placed at the origin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorMeasurePolicy implements Transform {
    public final ArrayList items;
    public final Measurer density;
    public final ArrayList separators;
    public final int spacing;
    public final Column composition;
    public final MutableProperty scope;
    public final int width;
    public final int height;

    public IndicatorMeasurePolicy(ArrayList items, Measurer density, ArrayList separators, int spacing, Column composition, MutableProperty scope, int width, int height) {
        this.items = items;
        this.density = density;
        this.separators = separators;
        this.spacing = spacing;
        this.composition = composition;
        this.scope = scope;
        this.width = width;
        this.height = height;
    }

    @Override 
    public final Object apply(Object obj) {
        // The separator after item i is read from `separators` at index i, so that list needs at
        // least one fewer entry than `items`.
        CanvasOps canvasOps = (CanvasOps) obj;
        ArrayList bounds = new ArrayList();
        ArrayList itemList = this.items;
        int size = itemList.size();
        int i = 0;
        int x = 0;
        // Place items left to right, with a separator between neighbours, and record each item's bounds.
        while (i < size) {
            DrawParams item = (DrawParams) itemList.get(i);
            CanvasOps.place(canvasOps, item, x, 0);
            // Edges are converted from pixels to dp through `density`; top is always 0 and bottom
            // is the item's own height.
            float left = density.toDp(x);
            float right = density.toDp(item.width + x);
            float top = density.toDp(0);
            float bottom = density.toDp(item.height);
            bounds.add(new DpBounds(left, top, right, bottom));
            int end = x + item.width;
            // No separator follows the last item. A separator sits at the item's right edge, and
            // its width is not added to x.
            if (itemList.size() - 1 != i) {
                CanvasOps.place(canvasOps, (DrawParams) separators.get(i), end, 0);
            }
            i++;
            // For example, with items 100 and 60 wide and spacing 8, the items start at x=0 and
            // x=108.
            x = end + spacing;
        }

        ComposeContentLambda indicatorContent = new ComposeContentLambda(composition, bounds, scope, 25);
        // The bounds list is complete only here, after the loop, because the indicator content is
        // built from it.
        List measurables = this.density.subcompose(new Column(900811855, indicatorContent, true), TabComponent.Indicator);
        int count = measurables.size();
        for (int j = 0; j < count; j++) {
            Measurable2 measurable = (Measurable2) measurables.get(j);
            int fixedWidth = this.width;
            boolean widthValid = fixedWidth >= 0;
            int fixedHeight = this.height;
            // The size check runs for each measurable. A negative width or height throws before
            // anything is measured.
            if (!(widthValid & (fixedHeight >= 0))) {
                ExceptionThrower.throwIllegalArgument("width and height must be >= 0");
            }
            // Minimum and maximum are equal in both axes, so every indicator child gets exactly
            // this size.
            DrawParams placeable = measurable.measure(ConstraintFactory.create(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
            CanvasOps.place(canvasOps, placeable, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}

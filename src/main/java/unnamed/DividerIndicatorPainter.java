/*
 * Placement step that puts three groups of children on the given canvas scope: pre-measured cells
 * in a horizontal row, dividers along the bottom edge, and indicators sized to the full width and
 * height. Dividers and indicators are subcomposed into their own layout slots inside apply, so
 * their content is measured only when placement runs. Children are placed in this order: cells,
 * then dividers, then indicators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class DividerIndicatorPainter implements Transform {
    public final ArrayList cells;
    public final Measurer measurer;
    public final ComposableContent dividerContent;
    public final Density2 density;
    public final LayoutConstraints constraints;
    public final int height;
    public final Function3 rowSpec;
    public final ArrayList entries;
    public final int width;

    public DividerIndicatorPainter(ArrayList cells, Measurer measurer, ComposableContent dividerContent, Density2 density, LayoutConstraints constraints, int height, Function3 rowSpec, ArrayList entries, int width) {
        this.cells = cells;
        this.measurer = measurer;
        this.dividerContent = dividerContent;
        this.density = density;
        this.constraints = constraints;
        this.height = height;
        this.rowSpec = rowSpec;
        this.entries = entries;
        this.width = width;
    }

    @Override
    public final Object apply(Object obj) {
        CanvasOps scope = (CanvasOps) obj;
        List list = this.cells;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DrawParams cell = (DrawParams) list.get(i);
            // Cells are laid out left to right at a fixed pitch of density.step; with a step of
            // 40, cell 2 lands at x 80, y 0.
            CanvasOps.place(scope, cell, this.density.step * i, 0);
        }

        List dividers = this.measurer.subcompose(this.dividerContent, LayoutSlot.Divider);
        for (int i = 0; i < dividers.size(); i++) {
            DrawParams divider = ((Measurable2) dividers.get(i)).measure(LayoutConstraints.copyWith(0, 0, 0, 0, 11, this.constraints.packed));
            // Bottom-aligned: with height 48 and a divider 2 high, the divider goes at y 46.
            CanvasOps.place(scope, divider, 0, this.height - divider.height);
        }

        // The indicator content combines rowSpec with entries and is wrapped in a Column before it
        // is subcomposed into the Indicator slot.
        SlotContent content = new SlotContent(9, this.rowSpec, this.entries);
        List indicators = this.measurer.subcompose(new Column(1918742627, content, true), LayoutSlot.Indicator);
        for (int i = 0; i < indicators.size(); i++) {
            Measurable2 indicator = (Measurable2) indicators.get(i);
            int width = this.width;
            int height = this.height;
            // Both values must be non-negative before exact constraints are built; Checks.fail
            // runs if either is negative.
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                Checks.fail("width and height must be >= 0");
            }

            // Minimum equals maximum in both directions, so each indicator is measured to exactly
            // width by height and placed at the origin.
            DrawParams placeable = indicator.measure(ConstraintFactory.create(width, width, height, height));
            CanvasOps.place(scope, placeable, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}

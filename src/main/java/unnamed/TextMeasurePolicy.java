/*
 * Measures a slot around an optional child whose layout id is "text": the child is measured under
 * constraints copied from the incoming ones, and the slot takes the child's width and at least a
 * minimum height. When owner is null no child is measured, so the slot is zero wide and its height
 * comes from the defaults alone. The result also carries the child's first and last alignment
 * lines.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class TextMeasurePolicy implements LayoutPolicy {
    public final Function2 owner;

    public TextMeasurePolicy(Function2 owner) {
        this.owner = owner;
    }

    @Override
    public final MeasureResult measure(MeasureContext context, List measurables, long constraints) {
        DrawParams placeable = null;
        // With an owner set, a child with layout id text is required; running out of children
        // reports an error and stops through Intrinsics.fail.
        if (this.owner != null) {
            Iterator iterator = measurables.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    Logger.report("Collection contains no element matching the predicate.");
                    Intrinsics.fail();
                    return null;
                }

                Measurable2 measurable = (Measurable2) iterator.next();
                if (Objects2.areEqual(PolyNoiseSampler.layoutId(measurable), "text")) {
                    placeable = measurable.measure(Constraints.copy(0, 0, 0, 0, 11, constraints));
                    break;
                }
            }
        }

        int placeableWidth;
        if (placeable != null) {
            placeableWidth = placeable.width;
        } else {
            placeableWidth = 0;
        }

        int width = Math.max(placeableWidth, 0);
        int minHeight = context.roundToPx(TextMeasureDefaults.minHeight);
        int placeableHeight;
        if (placeable != null) {
            placeableHeight = placeable.height;
        } else {
            placeableHeight = 0;
        }

        // Height is the larger of minHeight and extraHeight plus the child's height; with 48 px
        // minimum and 24 px extra, a 20 px child gives 48 and a 30 px child gives 54.
        int height = Math.max(minHeight, context.toIntPx(TextMeasureDefaults.extraHeight) + placeableHeight);
        Integer firstLine;
        if (placeable != null) {
            // Both alignment values stay null when no child was measured.
            firstLine = placeable.alignmentValue(AlignmentLines.first);
        } else {
            firstLine = null;
        }

        Integer lastLine;
        if (placeable != null) {
            lastLine = placeable.alignmentValue(AlignmentLines.last);
        } else {
            lastLine = null;
        }

        TextMeasureData data = new TextMeasureData(placeable, null, context, width, height, firstLine, lastLine);
        // Lays out with no extra alignment lines, handing TextMeasureData the placeable, sizes and
        // line positions for placement.
        return context.layout(width, height, EmptyMaps.EMPTY, data);
    }
}

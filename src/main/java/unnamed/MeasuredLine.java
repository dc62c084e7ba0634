/*
 * Measurement result for one line of items that forwards size, alignment lines, rulers, slots and
 * placement to the wrapped MeasureResult. shiftBy tries to move the line by delta without
 * remeasuring. It returns null when the shift would leave the index range or pass the paddings.
 * Otherwise it moves every non-spacer item in place and returns a new MeasuredLine that shares the
 * same item list.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class MeasuredLine implements MeasureResult {

    public final LineItem layout;

    public final int startIndex;

    public final boolean reversed;

    public final float offset;

    public final MeasureResult measureResult;

    public final float spacing;

    public final boolean hasOverflow;

    public final CoroutineScope scope;

    public final Density density;

    public final long packedSize;

    public final int itemCount;

    public final List items;

    public final int startPadding;

    public final int endPadding;

    public final int crossCount;

    public final Orientation orientation;

    public final int lineIndex;

    public final int lineOffset;

    public MeasuredLine(LineItem layout, int startIndex, boolean reversed, float offset, MeasureResult measureResult, float spacing, boolean hasOverflow, CoroutineScope scope, Density density, long packedSize, int itemCount, List items, int startPadding, int endPadding, int crossCount, Orientation orientation, int lineIndex, int lineOffset) {
        super();
        this.layout = layout;
        this.startIndex = startIndex;
        this.reversed = reversed;
        this.offset = offset;
        this.measureResult = measureResult;
        this.spacing = spacing;
        this.hasOverflow = hasOverflow;
        this.scope = scope;
        this.density = density;
        this.packedSize = packedSize;
        this.itemCount = itemCount;
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.crossCount = crossCount;
        this.orientation = orientation;
        this.lineIndex = lineIndex;
        this.lineOffset = lineOffset;
    }

    @Override
    public final LayoutSlot getStartSlot() {
        return measureResult.getStartSlot();
    }

    @Override
    public final LayoutSlot getEndSlot() {
        return measureResult.getEndSlot();
    }

    public final MeasuredLine shiftBy(int delta, boolean withPlacement) {
        // The new start index, startIndex - delta, must lie in [0, layout.getSize()). For example,
        // startIndex 3 with delta 5 gives -2, so null is returned.
        if (hasOverflow || items.isEmpty() || layout == null || startIndex - delta < 0 || startIndex - delta >= layout.getSize()) {
            return null;
        }
        LineItem first = (LineItem) ListUtils.first(items);
        LineItem last = (LineItem) ListUtils.last(items);
        if (first.isSpacer || last.isSpacer) {
            return null;
        }
        int firstLineStart = first.lineStart;
        int lastLineStart = last.lineStart;
        int endPadding = this.endPadding;
        int startPadding1 = startPadding;
        if (delta < 0) {
            // A negative shift must be smaller than what still extends past the paddings. If the
            // first item leaves 50 (lineStart 40 + size 30 - startPadding 20) and the last leaves
            // more, delta -50 is refused and -49 proceeds.
            if (Math.min((firstLineStart + first.getSize()) - startPadding1, (lastLineStart + last.getSize()) - endPadding) <= (-delta)) {
                return null;
            }
        } else if (Math.min(startPadding1 - firstLineStart, endPadding - lastLineStart) <= delta) {
            return null;
        }
        int count = items.size();
        for (int i = 0; i < count; i++) {
            LineItem lineItem = (LineItem) items.get(i);
            boolean reversed2 = lineItem.reversed;
            int[] offsets = lineItem.offsets;
            if (!lineItem.isSpacer) {
                // Items are changed in place, so this line and the returned one see the same
                // shifted items.
                lineItem.lineStart += delta;
                for (int j = 0; j < offsets.length; j++) {
                    // Only even indices shift, or only odd ones for a reversed item. For example,
                    // offsets {10, 4} with delta 3 become {13, 4}, or {10, 7} when reversed.
                    if ((((1 & j) != 0) && reversed2) || (((1 & j) == 0) && !reversed2)) {
                        offsets[j] = offsets[j] + delta;
                    }
                }
                if (withPlacement) {
                    int childrenSize = lineItem.children.size();
                    for (int k = 0; k < childrenSize; k++) {
                        // The placer is called once per child with the child position and the
                        // item's index.
                        lineItem.placer.placeAt(k, lineItem.index);
                    }
                }
            }
        }
        return new MeasuredLine(layout, startIndex - delta, reversed || delta > 0, (float) delta, measureResult, spacing, hasOverflow, scope, density, packedSize, itemCount, items, startPadding1, endPadding, crossCount, orientation, lineIndex, lineOffset);
    }

    // width in the high 32 bits, height in the low 32 bits
    public final long getMeasuredSize() {
        MeasureResult result = this.measureResult;
        // The height is masked to 32 bits so a negative height cannot overwrite the width bits.
        // Width 100 and height 50 give 100 << 32 | 50.
        return (long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getWidth() {
        return measureResult.getWidth();
    }

    @Override
    public final int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    @Override
    public final RulersBlock getRulers() {
        return measureResult.getRulers();
    }

    @Override
    public final void placeChildren() {
        measureResult.placeChildren();
    }
}

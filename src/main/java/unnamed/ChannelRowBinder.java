package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MultiParagraph.fillBoundingBoxes' per-paragraph step: the paragraph's boxes of its part of range go into array from
 * arrayStart (four floats a character), moved down by the height of the paragraphs before it.
 */
public final class ChannelRowBinder implements Function1<Object, Unit> {
    public final long range;
    public final float[] array;
    public final Density2 arrayStart;
    public final ResultRef height;

    public ChannelRowBinder(long range, float[] array, Density2 arrayStart, ResultRef height) {
        this.range = range;
        this.array = array;
        this.arrayStart = arrayStart;
        this.height = height;
    }

    @Override
    public Unit invoke(Object item) {
        ParagraphRecord record = (ParagraphRecord) item;
        int min = i86.f(range);
        int max = i86.e(range);
        int start = record.getLocalOffset(Math.max(record.startIndex, min));
        int end = record.getLocalOffset(Math.min(record.endIndex, max));
        record.info.fillBoundingBoxes(tg2.packInts(start, end), array, arrayStart.step);
        int arrayEnd = arrayStart.step + (end - start) * 4;
        for (int i = arrayStart.step; i < arrayEnd; i += 4) {
            array[i + 1] += height.value;
            array[i + 3] += height.value;
        }
        arrayStart.step = arrayEnd;
        height.value += record.info.height;
        return Unit.INSTANCE;
    }
}

/*
 * Lays out a sequence of paragraphs one below another under a shared width, height and line
 * budget, then answers layout queries by mapping global lines, character offsets and y positions
 * to the paragraph that holds them. The constructor builds the paragraph records, each with its
 * character range, line range and top and bottom. Every painting and query method walks these
 * records. ByteUtil helpers pick a record by line, offset or y, and each per-paragraph result is
 * then shifted by the record's startIndex or startLine to make it global.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphStack {

    public final MultiParagraphInput input;
    public final int maxLines;
    public final float height;
    public final int lineCount;
    /**
     * True when layout stopped early because a paragraph was ellipsized, or because the line
     * budget ran out before the last span.
     */
    public final boolean exceededMaxLines;
    public final ArrayList paragraphs;
    public final float width;
    /**
     * Holds one entry per input placeholder, in stack coordinates, with null where a placeholder
     * was not laid out.
     */
    public final ArrayList placeholderRects;

    public ParagraphStack(MultiParagraphInput input, long constraints, int maxLines, int layoutMode) {
        this.input = input;
        this.maxLines = maxLines;
        // Only maximum constraints are used; any nonzero minimum is reported through
        // Failures.fail.
        if (lm0.getMinWidth(constraints) != 0 || lm0.getMinHeight(constraints) != 0) {
            Failures.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList records = new ArrayList();
        ArrayList spans = (ArrayList) input.spans;
        int size = spans.size();
        float top = 0.0f;
        int index = 0;
        int startLine = 0;
        boolean exceeded;
        // Lays the spans out from top to bottom: top adds up paragraph heights and startLine adds
        // up line counts.
        while (true) {
            if (index >= size) {
                exceeded = false;
                break;
            }
            ParagraphSpan span = (ParagraphSpan) spans.get(index);
            uc paragraph = span.paragraph;
            int maxWidth = lm0.getMaxWidth(constraints);
            int maxHeight;
            // Each paragraph gets the height that is left. With a bounded maximum of 100 and top
            // at 30.4, the next paragraph gets 100 - 31 = 69, and never less than zero.
            if (lm0.hasBoundedHeight(constraints)) {
                maxHeight = lm0.getMaxHeight(constraints) - (int) ((float) Math.ceil(top));
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = lm0.getMaxHeight(constraints);
            }
            long childConstraints = ConstraintFactory.create(0, maxWidth, 0, maxHeight, 5);
            // The line budget shrinks by the lines already used, so maxLines 5 with 3 lines used
            // leaves 2 for this paragraph.
            qc info = new qc(paragraph, this.maxLines - startLine, layoutMode, childConstraints);
            float bottom = info.height + top;
            TextLayoutWrapper textLayoutWrapper = info.layout;
            int endLine = startLine + textLayoutWrapper.lineCount;
            records.add(new ParagraphRecord(info, span.startIndex, span.endIndex, startLine, endLine, top, bottom));
            if (!textLayoutWrapper.hasEllipsis && (endLine != this.maxLines || index == Checks.lastIndex((ArrayList) this.input.spans))) {
                index++;
                startLine = endLine;
                top = bottom;
                continue;
            }
            // The paragraph that stops the loop is still recorded and counted in height and
            // lineCount.
            exceeded = true;
            startLine = endLine;
            top = bottom;
            break;
        }
        this.height = top;
        this.lineCount = startLine;
        this.exceededMaxLines = exceeded;
        this.paragraphs = records;
        // Width is the maximum constraint width, not the width of the widest paragraph.
        this.width = lm0.getMaxWidth(constraints);
        ArrayList rects = new ArrayList(this.paragraphs.size());
        int paragraphCount = this.paragraphs.size();
        for (int i = 0; i < paragraphCount; i++) {
            ParagraphRecord paragraphRecord = (ParagraphRecord) this.paragraphs.get(i);
            // Each paragraph's placeholder rects are moved into stack coordinates; null entries
            // stay null so positions keep matching the input order.
            List list = paragraphRecord.info.placeholders;
            ArrayList mapped = new ArrayList(list.size());
            int placeholderCount = list.size();
            for (int j = 0; j < placeholderCount; j++) {
                Rect2 rect2 = (Rect2) list.get(j);
                mapped.add(rect2 != null ? paragraphRecord.toLocalRect(rect2) : null);
            }
            Collections2.addAll(rects, mapped);
        }
        // Spans not laid out after an early stop leave their placeholders unplaced, so nulls pad
        // the list until its size matches input.placeholders.
        if (rects.size() < ((List) this.input.placeholders).size()) {
            int missing = ((List) this.input.placeholders).size() - rects.size();
            ArrayList padding = new ArrayList(missing);
            for (int j = 0; j < missing; j++) {
                padding.add(null);
            }
            rects = ListUtils.plus(rects, padding);
        }
        this.placeholderRects = rects;
    }

    public static void paintParagraphs(ParagraphStack stack, f70 canvas, long color, wf5 shadow, q56 textDecoration, s91 drawStyle) {
        // Each paragraph is drawn at the current origin, then the canvas moves down by that
        // paragraph's height; save and restore undo these shifts for the caller.
        canvas.save();
        ArrayList<ParagraphRecord> records = stack.paragraphs;
        int size = records.size();
        for (int i = 0; i < size; i++) {
            ParagraphRecord paragraphRecord = records.get(i);
            paragraphRecord.info.paint(canvas, color, shadow, textDecoration, drawStyle);
            canvas.translate(0.0f, paragraphRecord.info.height);
        }
        canvas.restore();
    }

    public static void paintParagraphsWithBrush(ParagraphStack stack, f70 canvas, Target brush, float alpha, wf5 shadow, q56 textDecoration, s91 drawStyle) {
        canvas.save();
        ArrayList<ParagraphRecord> records = stack.paragraphs;
        int i = 0;
        // A single paragraph, or a Style brush, is drawn in one call by Assertions.drawWithBrush.
        if (records.size() <= 1) {
            Assertions.drawWithBrush(stack, canvas, brush, alpha, shadow, textDecoration, drawStyle);
        } else if (brush instanceof Style) {
            Assertions.drawWithBrush(stack, canvas, brush, alpha, shadow, textDecoration, drawStyle);
        } else if (brush instanceof uf5) {
            int size = records.size();
            float totalHeight = 0.0f;
            float maxWidth = 0.0f;
            for (int j = 0; j < size; j++) {
                ParagraphRecord paragraphRecord = records.get(j);
                totalHeight += paragraphRecord.info.height;
                maxWidth = Math.max(maxWidth, paragraphRecord.info.getWidth());
            }
            // One shader spans all paragraphs; it is shifted up as each paragraph is drawn.
            Shader shader = ((uf5) brush).createShader(((long) Float.floatToRawIntBits(maxWidth)) << 32 | (Float.floatToRawIntBits(totalHeight) & 4294967295L));
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size2 = records.size();
            while (i < size2) {
                ParagraphRecord paragraphRecord = records.get(i);
                qc info = paragraphRecord.info;
                info.paintWithBrush(canvas, new ShaderPaint(shader), alpha, shadow, textDecoration, drawStyle);
                canvas.translate(0.0f, info.height);
                matrix.setTranslate(0.0f, -paragraphRecord.info.height);
                shader.setLocalMatrix(matrix);
                i++;
            }
        } else {
            BranchErrors.noMatch();
            return;
        }
        canvas.restore();
    }

    /**
     * The start offset must lie inside the text, while the end may equal its length.
     * ByteUtil.forEachInRange then passes the paragraphs to the binder, which holds the range, the
     * array, a step counter starting at 0 and a result holder.
     */
    public final void fillBoundingBoxes(long range, float[] array) {
        checkOffsetInRange(i86.start(range));
        checkEndOffsetInRange(i86.end(range));
        Density2 density = new Density2();
        density.step = 0;
        ChannelRowBinder channelRowBinder = new ChannelRowBinder(range, array, density, new ResultRef());
        ByteUtil.forEachInRange(this.paragraphs, range, channelRowBinder);
    }

    public final float getLineLeft(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList<ParagraphRecord> records = this.paragraphs;
        ParagraphRecord paragraphRecord = records.get(ByteUtil.indexForLine(lineIndex, records));
        return paragraphRecord.info.layout.getLineLeft(lineIndex - paragraphRecord.startLine);
    }

    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        checkLineIndex(lineIndex);
        ArrayList<ParagraphRecord> records = this.paragraphs;
        ParagraphRecord paragraphRecord = records.get(ByteUtil.indexForLine(lineIndex, records));
        qc info = paragraphRecord.info;
        int localLine = lineIndex - paragraphRecord.startLine;
        TextLayoutWrapper textLayoutWrapper = info.layout;
        int end;
        // With visibleEnd set, a line ellipsized at the END ends where the ellipsis starts; any
        // other line ends at the value the helper's trimEnd gives from the line's end and start.
        if (visibleEnd) {
            Layout layout = textLayoutWrapper.layout;
            ThreadLocal threadState = LayoutUtil.threadState;
            if (layout.getEllipsisCount(localLine) > 0 && textLayoutWrapper.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(localLine);
                end = layout.getEllipsisStart(localLine) + lineStart;
            } else {
                LayoutHelper helper = textLayoutWrapper.layoutHelper();
                Layout helperLayout = (Layout) helper.annotated;
                end = helper.trimEnd(helperLayout.getLineEnd(localLine), helperLayout.getLineStart(localLine));
            }
        } else {
            end = textLayoutWrapper.getLineEnd(localLine);
        }
        // A local offset becomes global when the paragraph's first character index is added.
        return end + paragraphRecord.startIndex;
    }

    public final int getLineStart(int offset) {
        int length = ((AnnotatedText) this.input.annotated).text.length();
        ArrayList<ParagraphRecord> records = this.paragraphs;
        int index = offset >= length ? records.size() - 1 : offset < 0 ? 0 : ByteUtil.indexForOffset(offset, records);
        ParagraphRecord paragraphRecord = records.get(index);
        return paragraphRecord.info.layout.getLineForOffset(paragraphRecord.getLocalOffset(offset)) + paragraphRecord.startLine;
    }

    public final int getLineIndexForY(float y) {
        ArrayList<ParagraphRecord> records = this.paragraphs;
        ParagraphRecord paragraphRecord = records.get(ByteUtil.indexForY(records, y));
        // An empty paragraph has no lines to search, so its first line is returned.
        if (paragraphRecord.endIndex - paragraphRecord.startIndex == 0) {
            return paragraphRecord.startLine;
        }
        TextLayoutWrapper textLayoutWrapper = paragraphRecord.info.layout;
        // y is made local to the paragraph and the layout's top padding is removed. The line is
        // capped at the last line, so a y below the text gives the final line.
        int localY = (int) ((y - paragraphRecord.top) - 0.0f);
        int count = textLayoutWrapper.lineCount;
        return (count <= 0 ? 0 : Math.min(textLayoutWrapper.layout.getLineForVertical(localY - textLayoutWrapper.topPadding), count - 1)) + paragraphRecord.startLine;
    }

    public final float getLineRight(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList<ParagraphRecord> records = this.paragraphs;
        ParagraphRecord paragraphRecord = records.get(ByteUtil.indexForLine(lineIndex, records));
        return paragraphRecord.info.layout.getLineRight(lineIndex - paragraphRecord.startLine);
    }

    public final int getOffsetForPosition(long position) {
        // position holds x's float bits in the high 32 bits and y's float bits in the low 32 bits.
        int yBits = (int) (position & 4294967295L);
        float y = Float.intBitsToFloat(yBits);
        ArrayList<ParagraphRecord> records = this.paragraphs;
        ParagraphRecord paragraphRecord = records.get(ByteUtil.indexForY(records, y));
        int endIndex = paragraphRecord.endIndex;
        int startIndex = paragraphRecord.startIndex;
        // An empty paragraph maps every position to its start index.
        if (endIndex - startIndex == 0) {
            return startIndex;
        }
        qc info = paragraphRecord.info;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float localY = Float.intBitsToFloat(yBits) - paragraphRecord.top;
        long localPosition = ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(localY) & 4294967295L);
        TextLayoutWrapper textLayoutWrapper = info.layout;
        int vertical = (int) (Float.intBitsToFloat((int) (4294967295L & localPosition)) - 0.0f);
        Layout layout = textLayoutWrapper.layout;
        int lineForVertical = layout.getLineForVertical(vertical - textLayoutWrapper.topPadding);
        int offset;
        // Below the last line, the offset is the end of this paragraph's text.
        if (lineForVertical >= textLayoutWrapper.lineCount) {
            offset = layout.getText().length();
        } else {
            float localX = Float.intBitsToFloat((int) (localPosition >> 32));
            // x is shifted by the line's horizontal offset, so with x 10 and a line offset of 4
            // the layout is queried at 6.
            offset = layout.getOffsetForHorizontal(lineForVertical, textLayoutWrapper.getLineOffsetX(lineForVertical) * -1.0f + localX);
        }
        return offset + startIndex;
    }

    public final long getRangeForRect(Rect2 rect, int granularity, InclusionStrategy inclusionStrategy) {
        float top = rect.top;
        ArrayList<ParagraphRecord> records = this.paragraphs;
        int first = ByteUtil.indexForY(records, top);
        // If the rect ends within the first paragraph it touches, or that paragraph is the last
        // one, that paragraph alone gives the answer.
        if (((ParagraphRecord) records.get(first)).bottom >= rect.bottom || first == records.size() - 1) {
            ParagraphRecord paragraphRecord = (ParagraphRecord) records.get(first);
            return paragraphRecord.toGlobalRange(paragraphRecord.info.rangeForRect(paragraphRecord.toLocalPosition(rect), granularity, inclusionStrategy), true);
        }
        int last = ByteUtil.indexForY(records, rect.bottom);
        long startRange = i86.EMPTY;
        // Otherwise the start comes from the first paragraph, scanning down, whose range is not
        // EMPTY.
        while (i86.same(startRange, i86.EMPTY) && first <= last) {
            ParagraphRecord paragraphRecord2 = (ParagraphRecord) records.get(first);
            startRange = paragraphRecord2.toGlobalRange(paragraphRecord2.info.rangeForRect(paragraphRecord2.toLocalPosition(rect), granularity, inclusionStrategy), true);
            first++;
        }
        if (i86.same(startRange, i86.EMPTY)) {
            return i86.EMPTY;
        }
        // The end comes from scanning up from the last paragraph the rect touches. If none gives a
        // range, the start range is returned alone; otherwise the start of the first range and the
        // end of the last are packed together.
        long endRange = i86.EMPTY;
        while (true) {
            if (i86.same(endRange, i86.EMPTY) && first <= last) {
                ParagraphRecord paragraphRecord3 = (ParagraphRecord) records.get(last);
                last--;
                endRange = paragraphRecord3.toGlobalRange(paragraphRecord3.info.rangeForRect(paragraphRecord3.toLocalPosition(rect), granularity, inclusionStrategy), true);
            } else if (i86.same(endRange, i86.EMPTY)) {
                return startRange;
            } else {
                return tg2.packInts((int) (startRange >> 32), (int) (endRange & 4294967295L));
            }
        }
    }

    /**
     * This check excludes the end: with a text length of 5, offset 5 fails here but passes
     * checkEndOffsetInRange.
     */
    public final void checkOffsetInRange(int offset) {
        AnnotatedText annotatedText = (AnnotatedText) this.input.annotated;
        if (!(offset >= 0 && offset < annotatedText.text.length())) {
            Failures.fail("offset(" + offset + ") is out of bounds [0, " + annotatedText.text.length() + ')');
        }
    }

    public final void checkEndOffsetInRange(int offset) {
        AnnotatedText annotatedText = (AnnotatedText) this.input.annotated;
        if (!(offset >= 0 && offset <= annotatedText.text.length())) {
            Failures.fail("offset(" + offset + ") is out of bounds [0, " + annotatedText.text.length() + ']');
        }
    }

    /**
     * Valid lines run from 0 to lineCount - 1, where lineCount counts only the lines actually laid
     * out.
     */
    public final void checkLineIndex(int lineIndex) {
        int count = this.lineCount;
        if (!(lineIndex >= 0 && lineIndex < count)) {
            Failures.fail("lineIndex(" + lineIndex + ") is out of bounds [0, " + count + ')');
        }
    }
}

package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's TextFieldPreparedSelection: the text and selection a key command works on. */
public final class EditingBuffer {
    public final AnnotatedText2 value;
    public final OffsetMap offsetMapping;
    public final TextLayout layout;
    public final SelectionHandle state;
    public AnnotatedString text;
    public long selection;
    /*
     * The members the key commands (TaskLambda kind 26) read under their R8 names: c the layout result and i its proxy
     * (the tree's TextLayout gives neither, so both stay null and the vertical moves do nothing, as Compose's do
     * without a layout), e the prepared-selection state, f the selection (kept equal to selection), g the text, h the
     * value before the command.
     */
    public b86 c;
    public h86 e;
    public long f;
    public AnnotatedText g;
    public Object h;
    public c86 i;

    public EditingBuffer(AnnotatedText2 value, OffsetMap offsetMapping, TextLayout layout, SelectionHandle state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.text = value.text;
        this.selection = value.selection;
        this.e = state;
        this.f = this.selection;
        this.g = new AnnotatedText(this.text.getText());
        this.h = value;
    }

    /** getPreviousWordOffset: where the word before the cursor starts (DispatchingFunction kind 13). */
    public Integer endOffset() {
        throw new UnsupportedOperationException("EditingBuffer.endOffset: the text layout's word boundaries are not in the tree (TextLayout has no members)");
    }

    /** getNextWordOffset: where the word after the cursor ends (kind 14). */
    public Integer startOffset() {
        throw new UnsupportedOperationException("EditingBuffer.startOffset: the text layout's word boundaries are not in the tree (TextLayout has no members)");
    }

    /** getLineStartByOffset: where the cursor's line starts (kind 15). */
    public Integer lineOffset() {
        throw new UnsupportedOperationException("EditingBuffer.lineOffset: the text layout's line bounds are not in the tree (TextLayout has no members)");
    }

    /** getLineEndByOffset: where the cursor's line ends (kind 16). */
    public Integer columnOffset() {
        throw new UnsupportedOperationException("EditingBuffer.columnOffset: the text layout's line bounds are not in the tree (TextLayout has no members)");
    }

    /** setSelection(start, end): the selection under both its names. */
    public void q(int start, int end) {
        this.selection = ((long) start << 32) | (end & 0xffffffffL);
        this.f = this.selection;
    }

    /** isLtr: the paragraph direction at the selection's end, Ltr without a layout result (c). */
    public boolean f() {
        if (this.c == null) {
            return true;
        }
        throw new UnsupportedOperationException("EditingBuffer.f: the layout result's paragraph direction is not in the tree");
    }

    /** getNextWordOffset. */
    public Integer d() {
        return startOffset();
    }

    /** getPreviousWordOffset. */
    public Integer e() {
        return endOffset();
    }

    /** moveCursorLeft: the previous character in Ltr, the next one in Rtl. */
    public void i() {
        if (f()) {
            movePrev();
        } else {
            moveNext();
        }
    }

    /** moveCursorRight. */
    public void m() {
        if (f()) {
            moveNext();
        } else {
            movePrev();
        }
    }

    private void movePrev() {
        this.e.a = null;
        String text = this.g.d;
        if (text.length() > 0) {
            int end = (int) this.f;
            int prev = -1;
            if (end > 0) {
                BoundaryFinder finder = LongArrays.getIterator();
                prev = finder != null ? finder.precedingBoundary(text, end - 1) : -1;
                if (prev < 0) {
                    prev = Character.offsetByCodePoints(text, end, -1);
                }
            }
            if (prev != -1) {
                q(prev, prev);
            }
        }
    }

    private void moveNext() {
        this.e.a = null;
        String text = this.g.d;
        if (text.length() > 0) {
            int next = LongArrays.nextBoundary(text, (int) this.f);
            if (next != -1) {
                q(next, next);
            }
        }
    }

    /** moveCursorNextByParagraph: to the end of this paragraph, or of the next one when already there. */
    public void j() {
        this.e.a = null;
        String text = this.g.d;
        if (text.length() > 0) {
            int max = AnnotatedText.getMax(this.f);
            int end = paragraphEnd(text, max);
            if (end == max && end != text.length()) {
                end = paragraphEnd(text, end + 1);
            }
            q(end, end);
        }
    }

    /** moveCursorPrevByParagraph: to the start of this paragraph, or of the previous one when already there. */
    public void l() {
        this.e.a = null;
        String text = this.g.d;
        if (text.length() > 0) {
            int min = AnnotatedText.getMin(this.f);
            int start = paragraphStart(text, min);
            if (start == min && start != 0) {
                start = paragraphStart(text, start - 1);
            }
            q(start, start);
        }
    }

    private static int paragraphEnd(String text, int from) {
        for (int index = from + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    private static int paragraphStart(String text, int from) {
        for (int index = from - 1; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /** moveCursorToLineStart: the line's start by the layout (lineOffset). */
    public void o() {
        this.e.a = null;
        if (this.g.d.length() > 0) {
            Integer start = lineOffset();
            if (start != null) {
                q(start, start);
            }
        }
    }

    /** moveCursorToLineEnd (columnOffset). */
    public void n() {
        this.e.a = null;
        if (this.g.d.length() > 0) {
            Integer end = columnOffset();
            if (end != null) {
                q(end, end);
            }
        }
    }

    /** The offset a line up or down (by -1 or 1) from the layout result: only reached with one (c), which the tree never gives. */
    public int g(b86 layout, int lines) {
        throw new UnsupportedOperationException("EditingBuffer.g: the layout result's line moves are not in the tree");
    }

    /** The offset a page up or down from the layout proxy: only reached with one (i), which the tree never gives. */
    public int h(c86 layout, int pages) {
        throw new UnsupportedOperationException("EditingBuffer.h: the layout proxy's page moves are not in the tree");
    }

    /** selectMovement: the selection runs from where it started before the command to where the cursor moved. */
    public void p() {
        if (this.g.d.length() > 0) {
            long original = ((AnnotatedText2) this.h).selection;
            q(AnnotatedText.getStart(original), (int) this.f);
        }
    }

    /**
     * deleteIfSelectedOr: a selection is deleted (an empty commit, the cursor at its start); a collapsed one gives what
     * or makes of this buffer as the only command, or null.
     */
    public java.util.List a(kotlin.jvm.functions.Function1 or) {
        if (!i86.c(this.f)) {
            int min = AnnotatedText.getMin(this.f);
            return java.util.Arrays.asList(new androidx.compose.ui.text.input.CommitTextCommand("", 0),
                    new androidx.compose.ui.text.input.SetSelectionCommand(min, min));
        }
        Object command = or.invoke(this);
        return command == null ? null : java.util.Collections.singletonList(command);
    }
}

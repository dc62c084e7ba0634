/*
 * Runs one of three actions on a SelectionState, chosen by kind. Kind 0 reports whether the state
 * is editable, kind 1 selects all text and pushes it to the listener, and any other value runs the
 * completion action if one is set.
 */
package unnamed;

public final class PageLoadTask implements ActionCompletion {
    public final int kind;
    public final SelectionState owner;

    public PageLoadTask(SelectionState selectionState, int n) {
        this.kind = n;
        this.owner = selectionState;
    }

    @Override
    public final Object call() {
        int n = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        SelectionState state = this.owner;

        switch (n) {
            case 0:
                return !state.readOnly;

            case 1:
                // Select the whole text
                AnnotatedText2 annotatedText2 = SelectionState.withSelection(state.currentValue().text,
                        TextRanges.pack(0, state.currentValue().text.length()));

                state.valueListener.onValue(annotatedText2);

                long b = annotatedText2.selection;
                // The packed selection is stored as lastSelection and also written into textValue
                // before refresh(true).
                state.lastSelection = new SelectionRange(b);

                AnnotatedText2 endAnchor = AnnotatedText2.copyWith(state.textValue, null, b, 5);

                state.textValue = endAnchor;

                state.refresh(true);
                return unitValue;

            default:
                ActionCompletion completion = state.completionAction;
                if (completion != null) {
                    completion.call();
                }
                return unitValue;
        }
    }
}

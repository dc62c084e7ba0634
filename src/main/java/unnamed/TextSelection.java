package unnamed;

import java.util.List;

/**
 * Compose's TextFieldKeyInput as the key handler reads it: the field's value and state, whether it
 * is editable, the dead-key state, and where edits and value changes go.
 */
public abstract class TextSelection extends i66 {
    public final LayoutState state;
    public final AnnotatedText2 value;
    public final boolean editable;
    public final SelectionHandle preparedSelection;
    public final OffsetMap offsetMapping;
    public final Undo undo;
    public final DeadKeyCombinator deadKeys;
    public final Transform onValueChange;

    protected TextSelection(LayoutState state, AnnotatedText2 value, boolean editable, SelectionHandle preparedSelection,
            OffsetMap offsetMapping, Undo undo, DeadKeyCombinator deadKeys, Transform onValueChange) {
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.preparedSelection = preparedSelection;
        this.offsetMapping = offsetMapping;
        this.undo = undo;
        this.deadKeys = deadKeys;
        this.onValueChange = onValueChange;
    }

    /** Applies edit commands to the field's value. */
    public abstract void applyCommands(List commands);

    /** apply(commands) under its R8 name (TaskLambda kind 26). */
    @Override
    public final void a(List commands) {
        applyCommands(commands);
    }

    /** The field's state: its current text layout, or null before the first layout. */
    public interface LayoutState {
        TextLayout layoutResult();
    }

    /** The field's undo history: forceSnapshot makes the next change its own undo step. */
    public static final class Undo {
        public boolean forceSnapshot;
    }
}

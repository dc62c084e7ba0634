package unnamed;

import java.util.List;

/**
 * Compose's TextFieldKeyInput under its R8 name, as the key commands read it (TaskLambda kind 26): a the field's
 * state, b its selection manager (copy, paste, cut), e whether it is single-line, h its undo manager, j where an undone
 * or redone value goes, k its IME action, and a(commands) applies edit commands. TextSelection is the key handler's
 * form of it; the members it does not set are declared only (nothing built creates a TextSelection).
 */
public abstract class i66 {
    public a76 a;
    public SelectionManager b;
    public boolean e;
    public oh6 h;
    public dx1 j;
    public int k;

    /** apply(commands): the edit commands go to the field's value. */
    public abstract void a(List commands);

    /** TextFieldSelectionManager as the key commands call it: a copy (cancelSelection), o paste, c cut. */
    public interface SelectionManager {
        void a(boolean cancelSelection);

        void o();

        void c();
    }
}

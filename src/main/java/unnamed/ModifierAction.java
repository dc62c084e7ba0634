package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;

/** An item row's focus callback (ListItemContent variant 0, kind 15): the focused row's entry goes into the holder. */
public final class ModifierAction implements Transform {
    public final int kind;
    private final ItemEntry entry;
    private final MutableState focused;

    public ModifierAction(int kind, ItemEntry entry, MutableState focused) {
        this.kind = kind;
        this.entry = entry;
        this.focused = focused;
    }

    @Override
    public Object apply(Object state) {
        if (((FocusState) state).isFocused()) {
            focused.setValue(entry);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An item row's focus effect (ListItemContent variant 0, launched again whenever the list's focus key changes): the
 * row whose entry the key names takes the focus.
 */
public final class EffectBlock extends SuspendBlock implements rx1 {
    private final ItemEntry entry;
    private final MutableState keyState;
    private final FocusRequester requester;

    public EffectBlock(ItemEntry entry, MutableState keyState, FocusRequester requester, Continuation completion, int arity) {
        super(arity, completion);
        this.entry = entry;
        this.keyState = keyState;
        this.requester = requester;
    }

    @Override
    public Object r(Object result) {
        return result;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (ObjectUtils.areEqual(keyState.getValue(), entry.name)) {
            BrowseRows.requestFocus(requester);
        }
        return Unit.INSTANCE;
    }
}

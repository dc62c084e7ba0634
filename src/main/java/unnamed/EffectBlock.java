package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An item row's focus effect (ListItemContent variant 0, launched again whenever the list's focus key changes): the
 * row whose entry the key names takes the focus. A suspend lambda: LaunchedEffect starts a copy made by create.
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
    public Continuation create(Continuation completion, Object value) {
        return new EffectBlock(entry, keyState, requester, completion, 2);
    }

    @Override
    public Object r(Object result) {
        MiscUtils.throwOnFailure(result);
        if (ObjectUtils.areEqual(keyState.getValue(), entry.name)) {
            BrowseRows.requestFocus(requester);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return ((EffectBlock) create((Continuation) continuation, scope)).r(Unit.INSTANCE);
    }
}

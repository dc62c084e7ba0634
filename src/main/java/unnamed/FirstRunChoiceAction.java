/*
 * Turns a first-run choice into a route name when b() runs. It passes that name, the entitlement
 * state and the mutable route to AppRoot.setPurchaseRoute, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

/** A first-run choice (kind 1 pairing, 0 Xtream, 2 playlist), through the purchase screen unless entitled. */
public final class FirstRunChoiceAction implements bx1 {
    private final State entitled;
    private final MutableState route;
    private final int kind;

    public FirstRunChoiceAction(State entitled, MutableState route, int kind) {
        this.entitled = entitled;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object b() {
        // Kind 1 gives gopairing and kind 0 gives xtream; every other kind, not only 2, gives m3u.
        AppRoot.setPurchaseRoute(entitled, route, kind == 1 ? "gopairing" : kind == 0 ? "xtream" : "m3u");
        return Unit.INSTANCE;
    }
}

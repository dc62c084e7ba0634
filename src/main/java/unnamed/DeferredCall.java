/*
 * Lets a channel row be composed later through the rx1 call interface. The two constructors take
 * the same values in a different order and differ only in the kind they record: 0 for the
 * scope-first form, 1 for the tag-first form. When i runs, kind chooses which row helper draws the
 * stored channel, tag and modifier. The trailing int argument of both constructors is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DeferredCall implements rx1 {
    public final int kind;
    public final Channel scope;
    public final String tag;
    public final Modifier handler;

    /**
     * Tag-first form, which sets kind 1 and so takes the EntryRow branch.
     */
    public DeferredCall(String tag, Channel scope, Modifier handler, int i) {
        this.kind = 1;
        this.tag = tag;
        this.scope = scope;
        this.handler = handler;
    }

    /**
     * Scope-first form, which sets kind 0 and so takes the ChannelInfoRow branch.
     */
    public DeferredCall(Channel scope, String tag, Modifier handler, int i) {
        this.kind = 0;
        this.scope = scope;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public final Object i(Object composer, Object incoming) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        Unit unit = vh6.a;
        Modifier modifier = this.handler;
        Channel entry = this.scope;
        String str = this.tag;
        // Only 0 has its own case, so any other kind, including 1, falls to the default EntryRow
        // branch.
        switch (kind) {
            case 0:
                int value = AppUtils2.spreadBits(9);
                NumericHelpers.ChannelInfoRow(value, entry, composer2, modifier, str);
                return unit;
            default:
                int value2 = AppUtils2.spreadBits(65);
                FloatMath.EntryRow(value2, entry, composer2, modifier, str);
                return unit;
        }
    }
}

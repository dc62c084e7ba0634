/*
 * Draws a button's row content: a text looked up by resource id through the composer, unless the
 * composer lets the group be skipped; either way it returns vh6.a.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * The label of the settings' "Journal exportieren" button (case 14 of ComposeLambdas, moved out):
 * the button's row content.
 */
public final class JournalExportLabel implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The one-pass loop lets each branch break out to the single return below.
        do {
                RowScope scope10 = (RowScope) first;
                Composer composer12 = (Composer) second;
                int flags12 = ((Integer) third).intValue();
                scope10.getClass();
                // When shouldExecute answers false, skipToGroupEnd moves past the group without
                // drawing it.
                if (!composer12.shouldExecute((flags12 & 17) != 16, flags12 & 1)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    y76.b(jn2.f0(2131689602, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    break;
                }
        } while (false);
        return vh6.a;
    }
}

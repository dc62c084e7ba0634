/*
 * Adapts a three-argument composable content function to the two-argument (Composer, changed)
 * form. For kind 9 it either runs content with the stored entries, the composer and 0, or skips
 * the group when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** R8's shared composable-content lambda class, by kind: 9 is the tab row's indicator given the tab positions. */
public final class SlotContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Function3 content;
    private final List entries;

    public SlotContent(int kind, Function3 content, List entries) {
        this.kind = kind;
        this.content = content;
        this.entries = entries;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 9:
                // When changed's low two bits equal 2 (for example, changed = 2), the first
                // argument is false and the second is 0, so the composer may skip. Any other
                // changed value forces execution.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(entries, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Only kind 9 is handled; every other kind fails here.
                throw new IllegalArgumentException("SlotContent kind " + kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambdas of one-modifier composables: 1 composes PlayerScreen.renderPlayerScreen again. */
public final class gv0 implements rx1 {
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public gv0(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object force) {
        switch (kind) {
            case 1:
                PlayerScreen.renderPlayerScreen(modifier, (Composer) composer, sl2.J(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Kinds 0 to 6: recomposes AppRoot.renderAppRoot (one per place it ends; the first argument is its
 * changed flags). Kinds 7 and 8: the label of a filter menu's minimum rating / year entry
 * (ItemListRenderer; the first argument is the value).
 */
public final class vm implements rx1 {
    private final int changed;
    private final int kind;

    public vm(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object unused) {
        switch (kind) {
            case 7:
                FilterLabels.rating(changed, (Composer) composer);
                break;
            case 8:
                FilterLabels.text(String.valueOf(changed), (Composer) composer);
                break;
            default:
                AppRoot.renderAppRoot(sl2.J(changed | 1), (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}

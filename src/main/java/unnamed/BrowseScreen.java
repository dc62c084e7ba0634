package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The browse list's item rows (ListItemContent variant 0): the row's focus effect and the row itself. */
public final class BrowseScreen {
    private BrowseScreen() {}

    /** LaunchedEffect(key, block): the effect runs again whenever key changes. */
    public static void launchEffect(rx1 effect, Composer composer, String key) {
        EffectsKt.LaunchedEffect(key, (Function2) effect, composer, 0);
    }

    /** The entry's name as a row (BrowseRows.row); onClick on a click. */
    public static void bindItem(ItemEntry entry, ActionCompletion onClick, Modifier modifier, Composer composer, int changed) {
        BrowseRows.row(entry, onClick, modifier, composer);
    }
}

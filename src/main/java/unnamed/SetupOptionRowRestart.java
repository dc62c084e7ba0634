/*
 * Holds the arguments of one SetupScreens.SetupOptionRow call so the composer can re-run that row
 * through i. SetupOptionRow builds one whenever endRestartGroup returns a scope, passing its
 * caller's changed value rather than its own dirty bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Recomposes SetupScreens.SetupOptionRow (kind 7) with the same arguments. */
public final class SetupOptionRowRestart implements rx1 {
    private final hv0 icon;
    private final String title, description;
    private final bx1 onClick;
    private final int changed;

    public SetupOptionRowRestart(hv0 icon, String title, String description, bx1 onClick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object unused) {
        SetupScreens.SetupOptionRow(icon, title, description, onClick, (Composer) composer, sl2.J(changed | 1));
        return Unit.INSTANCE;
    }
}

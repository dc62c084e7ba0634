/*
 * Composable card content: it draws the title in the primary text colour with the title style,
 * then draws the description in the secondary colour with the subtitle style, but only when the
 * description is not empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Content of an update card: the title, then the description when there is one. */
public final class InfoCardContent implements rx1 {
    public final String title;
    public final String description;
    public final ThemePalette colors;

    public InfoCardContent(String title, String description, ThemePalette colors) {
        this.title = title;
        this.description = description;
        this.colors = colors;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of changed equal 2; in the skip branch,
        // skipToGroupEnd keeps what was emitted before.
        if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  AppTypography.ChannelTitle.style(), composer, 0, 0, 131066);
            // The two branches open replace groups with different keys, -1 and -2, and share one
            // endReplaceGroup, so Compose swaps the group when the description turns empty or
            // non-empty.
            if (description.isEmpty()) {
                composer.startReplaceGroup(-1);
            } else {
                composer.startReplaceGroup(-2);
                y76.b(description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                      AppTypography.ChannelSubtitle.style(), composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/** Content of a clickable update row: its description in the row's subtitle style (kind 2, the only one used). */
public final class LabelContent implements rx1 {
    public final int kind;
    public final String text;

    public LabelContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            y76.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer,
                  0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Recompose callback of UpdateScreens.showClickableRow: calls it again with the same text, focus
 * requester and action. Moved out of ComposeContentLambda (its case 24).
 */
public final class ClickableRowRecomposer implements rx1 {
    public final Object capture1, capture2, capture3;

    public ClickableRowRecomposer(String text, FocusRequester source, bx1 onClick) {
        capture1 = text;
        capture2 = source;
        capture3 = onClick;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        String text = (String) this.capture1;
        FocusRequester source = (FocusRequester) this.capture2;
        bx1 onClick = (bx1) this.capture3;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        UpdateScreens.showClickableRow(text, source, onClick, composer, sl2.J(49));
        return vh6.a;
    }
}

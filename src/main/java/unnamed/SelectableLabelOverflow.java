package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * SelectableLabel's onTextLayout (StateUpdater's case 13 for it): once the text overflows, the flag
 * is set and the label switches to the smaller style.
 */
public final class SelectableLabelOverflow implements dx1 {
    public final MutableState state;

    public SelectableLabelOverflow(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        if (textLayoutResult.getHasVisualOverflow() && !((Boolean) this.state.getValue()).booleanValue()) {
            this.state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

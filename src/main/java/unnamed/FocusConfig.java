package unnamed;

import android.graphics.Rect;

/** Compose's FocusProperties as FocusSemanticsNode sets them: whether it can take focus, and its focused rectangle. */
public interface FocusConfig {
    void setCanFocus(boolean canFocus);

    void setFocusRect(Rect rect);
}

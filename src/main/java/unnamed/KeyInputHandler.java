package unnamed;

import android.view.KeyEvent;

/** Compose's KeyInputModifierNode: the key events before and after the IME. */
public interface KeyInputHandler {
    boolean onKeyPreIme(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}

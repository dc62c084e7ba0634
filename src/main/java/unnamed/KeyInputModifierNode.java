package unnamed;

import android.view.KeyEvent;

/** Compose's KeyInputModifierNode: a key event before (onPreKeyEvent) and after focus dispatch; true consumes it. */
public interface KeyInputModifierNode {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}

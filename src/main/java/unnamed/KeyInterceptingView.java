/*
 * Node that routes key events, both before and after the input method, to optional Transform
 * listeners, wrapping each event in a KeyEventWrapper.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyInterceptingView extends ComposableNode implements KeyInputHandler {
    public Transform keyListener;
    public Transform preImeKeyListener;

    @Override
    public final boolean onKeyPreIme(KeyEvent event) {
        Transform transform = this.preImeKeyListener;
        if (transform != null) {
            // A null listener leaves the event unconsumed; otherwise the listener's Boolean result
            // decides, and a result that is not a Boolean throws ClassCastException.
            return Boolean.valueOf(((Boolean) transform.apply2(new KeyEventWrapper(event))).booleanValue()).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Transform transform = this.keyListener;
        if (transform != null) {
            return Boolean.valueOf(((Boolean) transform.apply2(new KeyEventWrapper(event))).booleanValue()).booleanValue();
        }
        return false;
    }
}

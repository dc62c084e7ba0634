package unnamed;

import android.view.View;
import android.view.Window;

/** appcompat's AppCompatDelegateImpl (R8 name): the fields the action mode copy reads, under R8's names. */
public abstract class ri {
    /** The action mode popup. */
    public Object X1;
    public Window N1;
    /** The popup's show runnable. */
    public Runnable Y1;
    /** The action mode view. */
    public View W1;
    /** The running fade. */
    public so6 Z1;
    /** The action mode. */
    public Object V1;
    /** The sub-decor view. */
    public View c2;

    /** Updates the back-press callback state. */
    public abstract void L();
}

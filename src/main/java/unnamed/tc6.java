package unnamed;

import android.view.View;
import android.view.Window;

/** appcompat's ToolbarWidgetWrapper as R8 names it: the fields rc6 reads. */
public final class tc6 {
    /** The toolbar. */
    public View a;
    /** The title. */
    public CharSequence h;
    /** The window callback. */
    public Window.Callback k;
    /** Whether the menu is prepared. */
    public boolean l;
}

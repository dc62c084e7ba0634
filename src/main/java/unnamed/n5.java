package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * appcompat's ActionMenuItem (the toolbar's home item) as R8 names it: the fields rc6 sets, on the
 * real androidx.appcompat ActionMenuItem.
 */
public final class n5 extends androidx.appcompat.view.menu.ActionMenuItem {
    /** The title. */
    public CharSequence a;
    /** Numeric and alphabetic shortcut modifiers. */
    public int e;
    public int g;
    public Context i;
    /** Icon tint list and mode, and whether each was set. */
    public ColorStateList l;
    public PorterDuff.Mode m;
    public boolean n;
    public boolean o;
    /** The flags (16: enabled). */
    public int p;

    public n5() {
        super(null, 0, android.R.id.home, 0, 0, null);
    }
}

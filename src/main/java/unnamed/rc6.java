/*
 * Builds one n5 in the constructor from the view context of tc6.a and the text h, then reuses it
 * on every click. A click passes it with id 0 to the window callback k, but only when k is
 * non-null and l is true; otherwise the click does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class rc6 implements View.OnClickListener {
    public final tc6 d;
    public final n5 c;

    public rc6(tc6 d) {
        this.d = d;
        Context context = d.a.getContext();
        CharSequence h = d.h;
        n5 n = new n5();
        n.e = 4096;
        n.g = 4096;
        n.l = null;
        n.m = null;
        n.n = false;
        n.o = false;
        n.p = 16;
        n.i = context;
        n.a = h;
        c = n;
    }

    @Override
    public final void onClick(View view) {
        tc6 d = this.d;
        Window.Callback k = d.k;
        if (k != null && d.l) {
            k.onMenuItemSelected(0, c);
        }
    }
}

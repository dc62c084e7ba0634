package unnamed;

import android.content.Context;

/** appcompat's MenuWrapperICS (R8 name): a framework Menu over a SupportMenu, handed on. */
public class of3 extends androidx.appcompat.view.menu.MenuWrapperICS {
    public of3(Context context, qe3 menu) {
        super(context, menu);
    }
}

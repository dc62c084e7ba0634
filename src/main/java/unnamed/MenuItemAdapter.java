package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/** appcompat's MenuItemWrapperICS (R8 name): a framework MenuItem over a CompatMenuItem. */
public final class MenuItemAdapter extends MenuItemWrapperICS {
    public MenuItemAdapter(Context context, CompatMenuItem item) {
        super(context, item);
    }
}

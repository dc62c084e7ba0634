/*
 * Forwards a popup window's dismissal to its owner by calling onPopupDismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public DismissListener(PopupOwner coordinator) {
       this.owner = coordinator;
    }

    @Override
    public final void onDismiss() {
        // Popup-Fenster geschlossen
        owner.onPopupDismissed();
    }
}

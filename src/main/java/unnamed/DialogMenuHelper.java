package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's MenuDialogHelper: a submenu shown as a dialog list. A clicked row performs its item;
 * the dialog is dismissed when its menu (or every menu) closes, and dismissing it closes the menu.
 */
public final class DialogMenuHelper implements MenuCallback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public SubMenu subMenu;
    public MenuPopupPresenter presenter;
    public AlertDialog dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        subMenu.performItemAction(presenter.adapter.getItem(which), null, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(subMenu, true);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if ((allMenusAreClosing || menu == subMenu) && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onOpenSubMenu(SubMenu subMenu) {
        return false;
    }
}

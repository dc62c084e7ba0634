/*
 * Presents a MenuBuilder's items as a list. An adapter over this presenter supplies the rows, and
 * a click performs the matching item's action on the menu. Selecting a sub-menu opens it in an
 * alert dialog driven by a new presenter of this same type. The menu field must be set by
 * initForMenu before clicks arrive, and close events go to the callback only when one is set.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements AdapterView.OnItemClickListener, MenuPresenter {
    public Context context;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public ExpandedMenuView menuView;
    public MenuCallback callback;
    public SelectionExcludingAdapter adapter;

    public MenuPopupPresenter(ContextWrapper context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuCallback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Looks up the adapter's item at the clicked position, so adapter and menu must both be
        // set; the action flags passed are 0.
        menu.performItemAction(adapter.getItem(position), this, 0);
    }

    @Override
    public final void
    onMenuDataChanged() {
        SelectionExcludingAdapter menuAdapter = adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void
    initForMenu(Context context, MenuBuilder menu) {
        if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
        }
        // The adapter is refreshed afterwards so a list already on screen reflects the newly bound
        // menu.
        this.menu = menu;
        SelectionExcludingAdapter menuAdapter = adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenu subMenu) {
        // A sub-menu with no visible items opens no dialog and reports false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        DialogMenuHelper helper = new DialogMenuHelper();
        helper.subMenu = subMenu;
        Context context2 = subMenu.context;
        AlertDialogBuilder builder = new AlertDialogBuilder(context2);
        // The nested presenter uses the dialog builder's context and reports to the helper, which
        // also serves as the dialog's list click listener and dismiss listener.
        MenuPopupPresenter presenter =
            new MenuPopupPresenter(
                ((DialogParams) builder.params).context);
        helper.presenter = presenter;
        presenter.callback = helper;
        subMenu.addMenuPresenter(presenter, context2);
        MenuPopupPresenter p = helper.presenter;
        SelectionExcludingAdapter listAdapter = p.adapter;
        // The adapter is created here only when the nested presenter has none yet, so an existing
        // one is reused.
        if (listAdapter == null) {
            listAdapter = new SelectionExcludingAdapter(p);
            p.adapter = listAdapter;
        }
        DialogParams params = (DialogParams) builder.params;
        params.adapter = listAdapter;
        params.onClickListener = helper;
        View headerView = subMenu.headerView;
        // A header view replaces the title and icon; those are used only when no header view
        // exists.
        if (headerView != null) {
            params.customView = headerView;
        } else {
            params.title = subMenu.headerTitle;
            params.icon = subMenu.headerIcon;
        }
        params.onDismissListener = helper;
        (helper.dialog = builder.create()).setOnDismissListener(helper);
        WindowManager.LayoutParams lp = helper.dialog.getWindow().getAttributes();
        lp.type = 1003;
        lp.flags |= 1 << 17;
        helper.dialog.show();
        // This presenter's own callback hears about the opened sub-menu only after the dialog is
        // shown.
        MenuCallback callback2 = this.callback;
        if (callback2 != null) {
            callback2.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void setCallback(MenuCallback cb) {
        throw null;
    }
}

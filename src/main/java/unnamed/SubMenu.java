package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

/**
 * appcompat's SubMenuBuilder as the list menu's presenter opens it in a dialog: its context, header
 * (a view, or a title and an icon) and the presenters added to it. hasVisibleItems (a look at each
 * item's visibility) is appcompat's body, not in the tree: declared only.
 */
public abstract class SubMenu extends MenuBuilder {
    public Context context;
    public View headerView;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public final ArrayList presenters = new ArrayList();

    public boolean hasVisibleItems() {
        throw new UnsupportedOperationException("SubMenu.hasVisibleItems: appcompat's body is not in the tree");
    }

    /** The presenter is kept and set up for this menu. */
    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        presenters.add(presenter);
        presenter.initForMenu(context, this);
    }
}

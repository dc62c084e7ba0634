package unnamed;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/** appcompat's AlertController.AlertParams: what a dialog builder is given before create(). */
public final class DialogParams {
    /** The builder's themed context (a ContextThemeWrapper). */
    public final ContextWrapper context;
    public CharSequence title;
    public Drawable icon;
    public View customView;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public DialogParams(ContextWrapper context) {
        this.context = context;
    }
}

package unnamed;

import android.view.MenuInflater;
import android.view.View;

/** appcompat's ActionMode as ToolbarActionMode extends it: title, subtitle, custom view, its menu, finish and invalidate. */
public abstract class ActionModeBase {
    /** Whether the title was set optional (mTitleOptionalHint). */
    public boolean titleOptionalHint;

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ToolbarMenu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public boolean isTitleOptional() {
        return false;
    }
}

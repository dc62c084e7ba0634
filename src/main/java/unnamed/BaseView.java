package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Compose's DrawChildContainer: a view group that lays out nothing itself. */
public abstract class BaseView extends ViewGroup {
    public BaseView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}

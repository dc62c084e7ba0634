package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Compose's AndroidViewHolder as ViewMeasurePolicy names it: the view group that holds an interop view. */
public abstract class HostLayout extends ViewGroup {
    public HostLayout(Context context) {
        super(context);
    }
}

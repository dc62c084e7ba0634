package unnamed;

import android.view.ViewGroup;

/** R8 holder of activity-compose's layout parameters for setContent (wrap content both ways). */
public final class rh0 {

    private rh0() {
    }

    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}

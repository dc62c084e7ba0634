package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** R8 holder of androidx.savedstate's view-tree lookup. */
public final class xg2 {

    private xg2() {
    }

    public static SavedStateRegistryOwner o(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}

package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** R8 holder of androidx.lifecycle's view-tree view-model-store lookup. */
public final class ch2 {

    private ch2() {
    }

    public static ViewModelStoreOwner s(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}

package unnamed;

import android.view.View;

/** The interop view of a focus-group node (getView), as FocusRequestLambda calls it: its body is not in the tree. */
public final class FocusUtils {
    private FocusUtils() {
    }

    public static View resolveView(FocusOwnerHolder node) {
        throw new UnsupportedOperationException("FocusUtils.resolveView: the node's interop view is not in the tree");
    }
}

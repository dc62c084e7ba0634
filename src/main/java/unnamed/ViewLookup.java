package unnamed;

import android.view.View;

/** requireView of a node (the Compose view it sits in), as FocusRequestLambda calls it: its body is not in the tree. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findAnchor(FocusOwnerHolder node) {
        throw new UnsupportedOperationException("ViewLookup.findAnchor: the node's view is not in the tree");
    }
}

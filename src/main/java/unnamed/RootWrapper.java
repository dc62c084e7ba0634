package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Compose's UiApplier on a ComposeViewImpl's root. LayoutNode's child list is internal to Compose ui and not in the
 * tree, so its edits are declared only.
 */
public final class RootWrapper extends AbstractApplier<Object> {
    public RootWrapper(RootNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        throw new UnsupportedOperationException("RootWrapper.insertTopDown: LayoutNode.insertAt is not in the tree");
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        throw new UnsupportedOperationException("RootWrapper.insertBottomUp: LayoutNode.insertAt is not in the tree");
    }

    @Override
    public void remove(int index, int count) {
        throw new UnsupportedOperationException("RootWrapper.remove: LayoutNode.removeAt is not in the tree");
    }

    @Override
    public void move(int from, int to, int count) {
        throw new UnsupportedOperationException("RootWrapper.move: LayoutNode.move is not in the tree");
    }

    @Override
    protected void onClear() {
        throw new UnsupportedOperationException("RootWrapper.onClear: LayoutNode.removeAll is not in the tree");
    }
}

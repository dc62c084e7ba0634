package unnamed;

import androidx.compose.runtime.Composition;

/**
 * Compose's WrappedComposition: a ComposeViewImpl's composition, kept in the view's tag. Setting its content waits
 * for the view's lifecycle owner, whose wiring is not in the tree: declared only.
 */
public final class ComposeHolder {
    public final ComposeViewImpl owner;
    public final Composition original;

    public ComposeHolder(ComposeViewImpl owner, Composition original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(Composable content) {
        throw new UnsupportedOperationException("ComposeHolder.setContent: WrappedComposition's lifecycle wiring is not in the tree");
    }
}

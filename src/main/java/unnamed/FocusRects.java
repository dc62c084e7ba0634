package unnamed;

/** The focus-tree reads FocusRequestLambda makes (findActiveFocusNode, focusRect): their bodies are not in the tree. */
public final class FocusRects {
    private FocusRects() {
    }

    public static FocusRect findActiveChild(Object rootTarget) {
        throw new UnsupportedOperationException("FocusRects.findActiveChild: the focus tree is not in the tree");
    }

    public static FloatBounds boundsOf(FocusRect target) {
        throw new UnsupportedOperationException("FocusRects.boundsOf: the focus target's bounds are not in the tree");
    }
}

package unnamed;

/**
 * R8's merged lambdas of the magnifier node, by kind: 0 the observed update (updateMagnifier), 1 the
 * semantics' position in root (the magnifier centre, a boxed Offset), 2 the anchor's position in root
 * from its placed coordinates (LayoutCoordinates.positionInRoot, Compose's, not in the tree: declared only).
 */
public final class MagnifierCallback implements ActionCompletion {
    public final MagnifierNode node;
    public final int kind;

    public MagnifierCallback(MagnifierNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                node.updateMagnifier();
                return kotlin.Unit.INSTANCE;
            case 1:
                return new Offset(node.magnifierCenter);
            default:
                throw new UnsupportedOperationException("MagnifierCallback kind " + kind + ": the anchor's positionInRoot is not in the tree");
        }
    }
}

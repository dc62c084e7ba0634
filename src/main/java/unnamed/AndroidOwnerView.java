package unnamed;

/** Compose's AndroidComposeView (the Owner) as the lookahead placement reads it: its root placement scope. */
public abstract class AndroidOwnerView {
    public abstract CanvasOps getPlacementScope();
}

package unnamed;

/** The DrawScope behind a ContentDrawer: its draw context. */
public final class DrawScopeHolder {
    public CanvasContext drawContext;
}

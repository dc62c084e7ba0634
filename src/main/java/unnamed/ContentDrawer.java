package unnamed;

/** Compose's ContentDrawScope as StateAction kind 0 reads it: its content, and the draw scope whose context it transforms. */
public abstract class ContentDrawer {
    public DrawScopeHolder canvasScope;

    public abstract void drawContent();
}

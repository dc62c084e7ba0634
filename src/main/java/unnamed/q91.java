package unnamed;

/** Compose's DrawModifierNode under its R8 name (ShadowPainter): draws into a content draw scope. */
public interface q91 {
    void draw(nr2 drawScope);
}

package unnamed;

/** A node that can be marked for redraw. */
public class OverlayNode {
    public boolean dirty;
}

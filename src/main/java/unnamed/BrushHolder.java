package unnamed;

/** What BrushElement's node draws for: its color key, compared with the node's cached one. */
public final class BrushHolder {
    public ColorKey color;
}

package unnamed;

/** A focus target node, as FocusRects finds the active one (no members called). */
public interface FocusRect {
}

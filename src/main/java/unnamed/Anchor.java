package unnamed;

/** Compose's SelectionHandleAnchor under its R8 name: where a selection handle points. */
public enum Anchor {
    Left,
    Middle,
    Right
}

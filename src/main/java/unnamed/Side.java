package unnamed;

/** Which window edge a SideAnchor keeps the menu to: ABOVE the left edge, BELOW the right (absolute). */
public enum Side {
    ABOVE,
    BELOW
}

package unnamed;

/** Compose's PointerEventPass, as the hover-icon node compares it. */
public enum PointerPass implements EventPass {
    Initial,
    Main,
    Final
}

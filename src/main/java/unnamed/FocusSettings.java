package unnamed;

/** Compose's DpTouchBoundsExpansion (R8 name), as the hover-icon node keeps it; no members are called. */
public interface FocusSettings {
}

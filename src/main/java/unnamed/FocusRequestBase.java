package unnamed;

/** Compose's PointerIcon (R8 name), as the hover-icon node hands it on; no members are called. */
public interface FocusRequestBase {
}

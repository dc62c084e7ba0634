package unnamed;

/** Compose's PopupPositionProvider under its R8 name. */
public interface PopupPlacer {
}

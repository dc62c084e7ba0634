package unnamed;

/** Compose's LayoutCoordinates as the focus key node reads it: a local position in root coordinates (packed Offsets). */
public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);
}

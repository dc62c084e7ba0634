package unnamed;

/** The canvas a graphics layer is drawn onto (R8 name; no members called). */
public interface CanvasTarget {
}

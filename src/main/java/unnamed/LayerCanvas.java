package unnamed;

/** The canvas a graphics layer records into (R8 name; no members called). */
public interface LayerCanvas {
}

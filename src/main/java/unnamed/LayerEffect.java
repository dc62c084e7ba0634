package unnamed;

/** A graphics layer's render effect (R8 name; no members called). */
public interface LayerEffect {
}

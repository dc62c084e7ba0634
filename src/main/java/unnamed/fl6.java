package unnamed;

/** The brush BrushElement's node holds (R8 name; no members called). */
public interface fl6 {
}

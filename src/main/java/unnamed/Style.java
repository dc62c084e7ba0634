package unnamed;

/** Compose's Brush as RenderAction names it (no members called). */
public interface Style {
}

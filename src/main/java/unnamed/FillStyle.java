package unnamed;

/** The brush RenderAction is created with (a Style; no members called). */
public interface FillStyle extends Style {
}

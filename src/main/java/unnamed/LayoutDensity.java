package unnamed;

/** Compose's Density as the paragraph measure copy (RequestUtil) names it. */
public interface LayoutDensity extends Density {
}

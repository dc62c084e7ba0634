package unnamed;

/** The layout direction as the Box copy (MeasureAction) names it: Compose's LayoutDirection is one. */
public interface LayoutDir {
}

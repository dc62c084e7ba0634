package unnamed;

/** Compose's IntrinsicMeasureScope: a density and the layout direction. */
public interface MeasureScope extends DensityProvider {
    LayoutDirection getLayoutDirection();
}

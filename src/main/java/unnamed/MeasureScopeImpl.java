package unnamed;

/** SubcomposeLayout's measure scope (R8 name): the direction, density and font scale of the current pass. */
public final class MeasureScopeImpl {
    public LayoutDirection layoutDirection;
    public float density;
    public float fontScale;
}

package unnamed;

/** Compose's IntrinsicMeasureScope as the size copies name it: they read it as the measure scope (density, direction). */
public interface IntrinsicMeasureContext extends MeasureContext {
}

package unnamed;

/** Compose's IntrinsicMeasureScope as ViewMeasurePolicy names it (d13 elsewhere). */
public interface IntrinsicScope extends d13 {
}

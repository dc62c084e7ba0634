package unnamed;

/** The measure result as SizedLayoutModifier and SeekingPeriod name it (MeasureResult is one). */
public interface MeasureOutcome {
}

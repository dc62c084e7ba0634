package unnamed;

/** media3 MediaPeriodHolder: the period being played. */
public interface MediaPeriodEntry {
}

package unnamed;

/** media3 MediaSource.MediaPeriodId: names a period of a media source (passed through by the copies). */
public final class PeriodId {
}

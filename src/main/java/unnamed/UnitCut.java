package unnamed;

/** Where a splice cut a track (SpliceTrackResumed). */
public final class UnitCut {}

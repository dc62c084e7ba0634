package unnamed;

/** What to play as startPlayback's suspended frame (CallbackContinuation) types it; PlaybackSource is it. */
public interface SourceInfo {
}

package unnamed;

/** The player's state as its callers type it; PlaybackState (Failed, EndOfMedia, …) is it. */
public interface PlayerState {
}

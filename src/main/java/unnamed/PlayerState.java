package unnamed;

/** The player's state as its callers type it; PlaybackState (Failed, EndOfMedia, …) and BufferingState are it. */
public abstract class PlayerState {
}

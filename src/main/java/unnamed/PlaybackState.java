package unnamed;

/** What the player is doing, as its state flow publishes it (Failed, EndOfMedia, …). */
public abstract class PlaybackState extends PlayerState {
}

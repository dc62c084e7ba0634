package unnamed;

/** A file (not a live stream) played to its end. */
public final class EndOfMedia extends PlaybackState {
    public static final EndOfMedia INSTANCE = new EndOfMedia();

    private EndOfMedia() {
    }

    @Override
    public String toString() {
        return "EndOfMedia";
    }
}

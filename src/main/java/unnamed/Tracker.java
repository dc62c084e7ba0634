package unnamed;

/** ExoPlayer.Builder's suitable output checker as its copy (RuntimeConfig) makes it (nothing of it is read). */
public final class Tracker {
    public Tracker() {
    }
}

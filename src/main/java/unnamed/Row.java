package unnamed;

/** media3's Player.Listener under its R8 name: every callback does nothing unless overridden. */
public interface Row {
    /** onSurfaceSizeChanged: the video surface now has this size. */
    default void setSize(int width, int height) {
    }

    /** onSkipSilenceEnabledChanged. */
    default void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    /** The player's value the listener copy (`ValueBinder`) is told of. */
    default void setTable(Object value) {
    }

    /** onPlayWhenReadyChanged. */
    default void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    /** onPlayerError. */
    default void onPlayerError(PlayerException error) {
    }

    /** onPlaybackStateChanged. */
    default void onPlaybackState(int state) {
    }
}

package unnamed;

/** A listener told of a new video size (media3 Player.Listener.onVideoSizeChanged). */
public interface SizeListener {
    void onSizeChanged(Updater size);
}

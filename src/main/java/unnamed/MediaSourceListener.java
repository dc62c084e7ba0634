package unnamed;

/** media3 MediaSource.MediaSourceCaller: told of a source's new timeline. */
public interface MediaSourceListener {
    void onSourceInfoRefreshed(MediaSourceBase source, Timeline timeline);
}

/*
 * Runs a deferred favorite toggle: b() passes the stored Channel to
 * ChannelListPartsKt.toggleFavorite on the stored PlaybackManager and returns vh6.a.
 */
package unnamed;

public final class ActionRunnable implements bx1 {
    public final Channel argument;
    public final int kind;
    public final PlaybackManager receiver;

    public ActionRunnable(PlaybackManager receiver, Channel argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        Object unit = vh6.a;
        // Only kind 0 skips the call when receiver is null; every other kind calls toggleFavorite
        // with receiver as it is, null included.
        switch (this.kind) {
            case 0:
                PlaybackManager playbackManager = this.receiver;
                if (playbackManager != null) {
                    ChannelListPartsKt.toggleFavorite(playbackManager, this.argument);
                }
                break;
            default:
                PlaybackManager playbackManager2 = this.receiver;
                ChannelListPartsKt.toggleFavorite(playbackManager2, this.argument);
                break;
        }
        return unit;
    }
}

package unnamed;

public final class ActionRunnable implements bx1 {
    public final ComposeKey argument;
    public final int kind;
    public final PlaybackManager receiver;

    public ActionRunnable(PlaybackManager receiver, ComposeKey argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        vh6 unit = vh6.a;
        switch (this.kind) {
            case 0:
                PlaybackManager playbackManager = this.receiver;
                if (playbackManager != null) {
                    playbackManager.refreshChannelLogo(this.argument);
                }
                break;
            default:
                PlaybackManager playbackManager2 = this.receiver;
                playbackManager2.refreshChannelLogo(this.argument);
                break;
        }
        return unit;
    }
}

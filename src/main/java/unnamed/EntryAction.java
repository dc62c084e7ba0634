package unnamed;

/**
 * The channel detail panel's family steps: kind 3 takes the channel out of its family (unlink), kind 4 clears its
 * manual family (reset); then the caller's action runs.
 */
public final class EntryAction implements ActionCompletion {
    public final PlaybackManager manager;
    public final Channel channel;
    public final ActionCompletion onAction;
    public final int kind;

    public EntryAction(PlaybackManager manager, Channel channel, ActionCompletion onAction, int kind) {
        this.manager = manager;
        this.channel = channel;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 3:
                this.manager.detachFromFamily(this.channel);
                break;
            case 4:
                this.manager.resetFamily(this.channel);
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        this.onAction.invoke();
        return UnitValue.INSTANCE;
    }
}

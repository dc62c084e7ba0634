package unnamed;

/** A variant row's click in the stream info sheet (kind 0): the variant goes to the sheet's pick callback. */
public final class ChannelClickAction implements ActionCompletion {
    public final Transform onPick;
    public final Channel channel;
    public final int kind;

    public ChannelClickAction(Transform onPick, Channel channel, int kind) {
        this.onPick = onPick;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.kind != 0) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.onPick.apply(this.channel);
        return UnitValue.INSTANCE;
    }
}

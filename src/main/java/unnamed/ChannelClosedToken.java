package unnamed;

/** kotlinx.coroutines' ChannelResult.Closed, as the channel copies name it: the channel's close cause. */
public final class ChannelClosedToken {
    public final Throwable cause;

    public ChannelClosedToken(Throwable cause) {
        this.cause = cause;
    }
}

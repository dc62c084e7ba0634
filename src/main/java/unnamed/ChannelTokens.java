package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;

/** kotlinx.coroutines' channel symbols, as the channel copies name them. */
public final class ChannelTokens {
    /** The result a closed channel hands its receivers: kotlinx's CHANNEL_CLOSED. */
    public static final Object CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();

    private ChannelTokens() {
    }
}

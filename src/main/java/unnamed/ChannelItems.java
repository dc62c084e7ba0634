package unnamed;

/** The owner of the channel identity function ChannelIdentityFunction refers to; its body is not in the tree. */
public final class ChannelItems {
    private ChannelItems() {}

    public static String channelIdentity(Channel channel) {
        throw new UnsupportedOperationException("ChannelItems.channelIdentity: its body is not in the tree");
    }
}

/*
 * Function-reference object that maps a Channel to the string key from
 * ChannelItems.channelIdentity; CHANNEL_IDENTITY is the shared one-argument instance.
 */
package unnamed;

public final class ChannelIdentityFunction extends cy1 implements Transform {
    public static final ChannelIdentityFunction CHANNEL_IDENTITY = new ChannelIdentityFunction(1, ChannelItems.class, "channelIdentity", "channelIdentity(Lch/valtevia/player/model/ChannelItem;)Ljava/lang/String;", 1);

    public ChannelIdentityFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object item) {
        Channel key = (Channel) item;
        // getClass() forces a NullPointerException on a null item before the lookup runs.
        key.getClass();
        return ChannelItems.channelIdentity(key);
    }
}

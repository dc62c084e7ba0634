package unnamed;

/** kotlinx.coroutines' ChannelResult (boxed) under its R8 name: a received value or a {@link ChannelClosedToken}. */
public final class tb0 {
    public final Object a;

    public tb0(Object a) {
        this.a = a;
    }
}

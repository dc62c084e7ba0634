package unnamed;

/** kotlin Ref.ObjectRef: a value a lambda and its caller share. */
public final class ChannelRef {
    public Object value;
}

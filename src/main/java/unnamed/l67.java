package unnamed;

/** protobuf-lite RawMessageInfo under its R8 name (the copies use both names). */
public final class l67 {
    public final ProtoMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public l67(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

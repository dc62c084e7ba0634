package unnamed;

/** protobuf-lite GeneratedMessageLite.Builder under its R8 name: a builder over the message's default instance. */
public final class l77 extends ProtoMessageHolder {
    public l77(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}

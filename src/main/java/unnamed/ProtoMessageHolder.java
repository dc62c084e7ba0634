package unnamed;

/** protobuf-lite DefaultInstanceBasedParser: holds a message's default instance. */
public abstract class ProtoMessageHolder {
    public final ProtoMessageBase defaultInstance;

    public ProtoMessageHolder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

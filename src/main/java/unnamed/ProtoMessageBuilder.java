package unnamed;

/** protobuf-lite GeneratedMessageLite.Builder: built from the default instance. */
public abstract class ProtoMessageBuilder {
    public final ProtoMessageBase defaultInstance;

    public ProtoMessageBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

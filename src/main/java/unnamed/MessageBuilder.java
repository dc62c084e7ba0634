package unnamed;

/**
 * protobuf-lite GeneratedMessageLite.Builder, as the builder copies extend it: the default instance and the
 * builder's own mutable message (dynamicMethod 3, NEW_MUTABLE_INSTANCE), which the setters change.
 */
public abstract class MessageBuilder {
    public final ProtoMessageBase defaultInstance;
    public ProtoMessageBase message;

    public MessageBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (ProtoMessageBase) defaultInstance.dynamicMethod(3);
    }

    /**
     * copyOnWrite: a message already handed out by build is copied before a change. These builders have no
     * build, so the message is always the builder's own and stays as it is.
     */
    public final void ensureWritable() {
    }

    /** R8 merged a string helper into this class: ServiceStub's unread-size message. */
    public static String concat(String prefix, int value) {
        return FormatUtils.concat(prefix, value);
    }
}

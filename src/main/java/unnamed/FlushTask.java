/*
 * Builder whose flush calls ensureWritable first and then clears the fields of its TaskMessage.
 */
package unnamed;

public final class FlushTask extends MessageBuilder {

    public final void flush() {
        ensureWritable();
        TaskMessage.clearFields((TaskMessage) message);
    }
    public FlushTask(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}

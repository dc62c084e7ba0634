package unnamed;

/** A protobuf-lite message (R8 name) whose builder is FlushTask; the message class is not in the tree. */
public abstract class TaskMessage extends ProtoMessageBase {
    /** The generated clear of the message's fields, which FlushTask.flush calls. */
    public static void clearFields(TaskMessage message) {
        throw new UnsupportedOperationException("TaskMessage.clearFields: the message class is not in the tree");
    }
}

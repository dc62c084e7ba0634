package unnamed;

/**
 * Compose's StateObject (StateObjectImpl) as MutableLongState extends it: its first snapshot record,
 * replaced, and the merge of conflicting records.
 */
public abstract class Observer {
    public abstract Node firstRecord();

    public abstract void setFirstRecord(Node node);

    /** StateObject.mergeRecords: no merge unless a state gives one. */
    public Node merge(Node previous, Node current, Node applied) {
        return null;
    }
}

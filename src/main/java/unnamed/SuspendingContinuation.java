/*
 * Saves the result, sets label's sign bit and calls runExport again with a null target, so the
 * resumed call runs from the state stored in this object.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public ExportTarget target;
    public final JournalExporter owner;

    public SuspendingContinuation(JournalExporter owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runExport((ExportTarget)null, this);
    }
}

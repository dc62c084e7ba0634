package unnamed;

/** kotlinx's JobNode, as ChildCompletion (CancelHandler) extends it: a handler run on the job's completion or cancelling. */
public abstract class CompletionNode {
    /** Whether the handler also runs while the job is cancelling. */
    public abstract boolean handlesCancelling();

    public abstract void invoke(Throwable cause);
}

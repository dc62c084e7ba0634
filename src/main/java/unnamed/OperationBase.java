package unnamed;

/** Compose's change-list Operation (a {@link BranchBase}) under the name SingleArgDispatcher extends. */
public abstract class OperationBase extends BranchBase {
    public OperationBase(int ints, int objects, int third) {
        super(ints, objects, third);
    }

    public void dispatch(OperationContext arguments, Node applier, ChangeSet writer, RefTracker rememberManager, Listener context) {
    }
}

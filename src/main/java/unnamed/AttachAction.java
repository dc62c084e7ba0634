package unnamed;

/** R8 lambda class (kind 0 …) over a ViewAttachScope, as SwitchedLambda case 1 builds it; its body is not in the tree. */
public final class AttachAction {
    public final int kind;
    public final ViewAttachScope scope;

    public AttachAction(int kind, ViewAttachScope scope) {
        this.kind = kind;
        this.scope = scope;
    }
}

package unnamed;

/** R8 lambda class (kind 0 …): the popup effect's dispose result (SwitchedLambda case 2); its body is not in the tree. */
public final class DisposeHandle {
    public final int kind;

    public DisposeHandle(int kind) {
        this.kind = kind;
    }
}

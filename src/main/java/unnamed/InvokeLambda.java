package unnamed;

/**
 * R8's merged one-argument lambdas that run a captured action, by kind. Kind 7 is the tester-code entry's keyboard
 * Done action (UpdateStateLambda case 2): it runs the entry's primary action. The other kinds' bodies are not in the tree.
 */
public final class InvokeLambda implements dx1 {
    public final bx1 action;
    public final int kind;

    public InvokeLambda(bx1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        if (kind != 7) {
            throw new UnsupportedOperationException("InvokeLambda kind " + kind + ": its body is not in the tree");
        }
        action.b();
        return kotlin.Unit.INSTANCE;
    }
}

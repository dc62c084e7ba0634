/*
 * Four shared operations selected by kind. Each reads objects and an int from a BinaryPolynomial
 * and acts on a CodeWriter, a Resolver and a RefTracker. Kind 0 passes a key to Resolver.T and
 * then to the writer. Kind 1 writes a value resolved from a reference. Kinds 2 and 3 pass a key to
 * Resolver.J and handle what it returns. d reports the reference operand for kinds 0 and 1.
 */
package unnamed;

public final class StackOperation extends BranchBase {
    public static final StackOperation INVOKE = new StackOperation(1, 2, 2);
    public static final StackOperation INVOKE_TARGET = new StackOperation(1, 1, 3);
    public static final StackOperation LOAD = new StackOperation(1, 1, 1);
    public static final StackOperation STORE = new StackOperation(1, 2, 0);
    public final int kind;

    public StackOperation(int i, int i2, int opcodeKind) {
        super(i, i2, 2, (byte) 0);
        this.kind = opcodeKind;
    }

    @Override // unnamed.BranchBase
    public final void b(BinaryPolynomial unitState, CodeWriter execution, Resolver dispatcher, RefTracker baker, ExecutionContext frame) {
        switch (this.kind) {
            case 0:
                // Kind 0 (STORE): the key is the b() of the ActionCompletion in object slot 0, and
                // the reference sits in slot 1. Resolver.T receives the key first, then the
                // writer's f with the int operand, then d.
                Object key = ((ActionCompletion) unitState.getObjectAt(0)).b();
                Reference2 holder = (Reference2) unitState.getObjectAt(1);
                int scoreScale = unitState.getIntAt(0);
                holder.getClass();
                dispatcher.T(dispatcher.c(holder), key);
                execution.f(scoreScale, key);
                execution.d(key);
                return;
            case 1:
                Reference2 grid = (Reference2) unitState.getObjectAt(0);
                // Kind 1 (LOAD): execution.v() runs before the reference's null check. c then
                // receives the int operand and the value Resolver.C gives for the resolved
                // reference.
                int editMode2 = unitState.getIntAt(0);
                execution.v();
                grid.getClass();
                execution.c(editMode2, dispatcher.C(dispatcher.c(grid)));
                return;
            case 2:
                Object key2 = unitState.getObjectAt(0);
                Reference2 holder2 = (Reference2) unitState.getObjectAt(1);
                int templateRow = unitState.getIntAt(0);
                // Kind 2 (INVOKE): an IndexedEntry key is recorded in baker.entries and
                // baker.counts before J runs.
                if (key2 instanceof IndexedEntry) {
                    IndexedEntry entry = (IndexedEntry) key2;
                    baker.entries.c(entry);
                    baker.counts.a(entry);
                }
                Object d = dispatcher.J(dispatcher.c(holder2), key2, templateRow);
                // J's result decides the follow-up: an IndexedEntry goes to baker.e, a
                // RequestState is detached, and anything else, including null, is ignored.
                if (d instanceof IndexedEntry) {
                    baker.e((IndexedEntry) d);
                    return;
                } else {
                    if (d instanceof RequestState) {
                        ((RequestState) d).detach();
                        return;
                    }
                    return;
                }
            default:
                Object key3 = unitState.getObjectAt(0);
                int filterSpec = unitState.getIntAt(0);
                if (key3 instanceof IndexedEntry) {
                    IndexedEntry entry = (IndexedEntry) key3;
                    baker.entries.c(entry);
                    baker.counts.a(entry);
                }
                // Default, kind 3 (INVOKE_TARGET): works as kind 2 but takes no reference operand,
                // and J targets dispatcher.t directly.
                Object d2 = dispatcher.J(dispatcher.t, key3, filterSpec);
                if (d2 instanceof IndexedEntry) {
                    baker.e((IndexedEntry) d2);
                    return;
                } else {
                    if (d2 instanceof RequestState) {
                        ((RequestState) d2).detach();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // unnamed.BranchBase
    public Reference2 d(BinaryPolynomial unitState) {
        switch (this.kind) {
            case 0:
                return (Reference2) unitState.getObjectAt(1);
            case 1:
                return (Reference2) unitState.getObjectAt(0);
            default:
                return super.d(unitState);
        }
    }
}

package unnamed;

/**
 * The collector CoroutineTask case 4 hands the text field's snapshot flow to (an R8 lambda, kind 1); its body is
 * not in the tree, so it is declared only.
 */
public final class ya0 implements dq1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public ya0(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object k(Object value, ho0 completion) {
        throw new UnsupportedOperationException("ya0 kind " + kind + ": the collector's body is not in the tree");
    }
}

package unnamed;

/**
 * R8 merged two classes here: the matrix sampler (R8 name) a lattice KEM derives a matrix from a
 * seed with, and Compose's change-list Operation, built with its int and object argument counts
 * and a third count. Each change-list operation overrides the one execute member it runs under
 * the name and argument types it was given; the others do nothing.
 */
public abstract class BranchBase {
    public final int ints;
    public final int objects;
    public final int third;
    /** NTRU's parameter set, merged here too: the polynomial length n and log2 q (BaseTransform's polynomials). */
    public int length;
    public int modulusBits;

    protected BranchBase() {
        this(0, 0, 0);
    }

    public BranchBase(int ints, int objects, int third) {
        this.ints = ints;
        this.objects = objects;
        this.third = third;
    }

    public BranchBase(int ints, int objects, int third, byte unused) {
        this(ints, objects, third);
    }

    /** The matrix derived from seed; only the KEM's samplers have one. */
    public short[] derive(byte[] seed) {
        throw new UnsupportedOperationException("not a matrix sampler");
    }

    public void apply(BinaryPolynomial arguments, CodeWriter applier, Resolver writer, RefTracker rememberManager, ExecutionContext context) {
    }

    public void apply(BinaryPolynomial arguments, CodeWriter applier, Resolver writer, Cursor2 cursor, ExecutionContext context) {
    }

    public void apply(OperationContext arguments, Node applier, ChangeSet writer, Cursor2 cursor, Listener context) {
    }

    public void execute(BinaryPolynomial arguments, CodeWriter applier, Resolver writer, RefTracker rememberManager, ExecutionContext context) {
    }

    public void propagate(BinaryPolynomial arguments, CodeWriter applier, Resolver writer, RefTracker rememberManager, ExecutionContext context) {
    }

    public void process(BinaryPolynomial arguments, CodeWriter applier, Resolver writer, RefTracker rememberManager, ExecutionContext context) {
    }

    public void process(OperationContext arguments, Node applier, ChangeSet writer, RefTracker rememberManager, Listener context) {
    }

    public void draw(PulseCtrlOutputAdapter arguments, CodeWriter applier, Resolver writer, RefTracker rememberManager, CompilerSessionCount context) {
    }

    public void b(BinaryPolynomial arguments, CodeWriter applier, Resolver writer, RefTracker rememberManager, ExecutionContext context) {
    }

    /** The anchor an operation reads its group from, if any. */
    public Reference2 d(BinaryPolynomial arguments) {
        return null;
    }
}

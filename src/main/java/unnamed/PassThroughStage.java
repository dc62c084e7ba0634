/*
 * A BranchBase stage whose execute only flushes the resolver and ignores every other argument;
 * DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class PassThroughStage extends BranchBase {
    public static final PassThroughStage DEFAULT = new PassThroughStage(0,0,3);

    @Override
    public final void execute(BinaryPolynomial poly, CodeWriter codeWriter, Resolver resolver, RefTracker tracker, ExecutionContext context) {
        resolver.flush();
    }

    public PassThroughStage(int bchPrimitivePolynomial, int bch_t, int matrixPrimitivePolynomial) {
        super(bchPrimitivePolynomial, bch_t, matrixPrimitivePolynomial);
    }
}

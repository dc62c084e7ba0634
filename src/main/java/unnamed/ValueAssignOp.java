/*
 * Provides a shared instance with flags 0, two value operands and one branch operand. apply
 * resolves argument 1 against argument 0 and writes the result for argument 1, between
 * writer.begin and writer.end.
 */
package unnamed;

public final class ValueAssignOp extends BranchBase {
    public static final ValueAssignOp INSTANCE = new ValueAssignOp(0, 2, 1);

    public ValueAssignOp(int flags, int numValueOperands, int numBranchOperands) {
        super(flags, numValueOperands, numBranchOperands);
    }

    @Override
    public final void apply(BinaryPolynomial instruction, CodeWriter applier, Resolver writer, Cursor2 cursor, ExecutionContext context) {
        ResourceSlot value = (ResourceSlot) instruction.argument(1);
        Target target = (Target) instruction.argument(0);

        writer.begin();
        writer.write(value, value.resolve(target));
        writer.end();
    }
}

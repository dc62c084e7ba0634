/*
 * A shared operation with no int slots, four object slots and flags 1. Its execute reads state,
 * host and two content references from the given BinaryPolynomial, registers the first reference
 * with the host, then calls Assertions.fail and RuntimeChecks.unreachable.
 */
package unnamed;

public final class MovableContentNode extends BranchBase {
    public static final MovableContentNode INSTANCE;

    static {
        // The singleton declares 0 int and 4 object arguments, which match object slots 0 to 3
        // read in execute.
        INSTANCE = new MovableContentNode(0, 4, 1);
    }

    public MovableContentNode(final int intCount, final int objectCount, final int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public void execute(final BinaryPolynomial binaryPolynomial, final CodeWriter codeWriter, final Resolver resolver, final RefTracker refTracker, final ExecutionContext executionContext) {
        // Slot layout: 0 is state, 1 is host, 2 is reference and 3 is the target reference.
        final ContentReference reference = (ContentReference)binaryPolynomial.getObjectAt(2);
        final ContentReference targetReference = (ContentReference)binaryPolynomial.getObjectAt(3);
        final CompositionHost host = (CompositionHost)binaryPolynomial.getObjectAt(1);
        final ContentState state = (ContentState)binaryPolynomial.getObjectAt(0);
        // Registration runs before the failure call, so the host has recorded the reference by the
        // time the failure is raised.
        host.register(reference);
        Assertions.fail("Could not resolve state for movable content");
        RuntimeChecks.unreachable();
    }
}

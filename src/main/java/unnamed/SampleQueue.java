package unnamed;

/**
 * A type of ArrayBackedDescriptor (a hash-based signature private key's parameters on KeyBase, XMSSKeyParameters) under
 * the name that copy gives it: the part built from the parameter set and the format (SampleQueueFactory.build). No member of it is called and its class is not in the tree.
 */
public final class SampleQueue {
    private SampleQueue() {
    }
}

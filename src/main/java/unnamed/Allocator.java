package unnamed;

/**
 * A type of ArrayBackedDescriptor (a hash-based signature private key's parameters on KeyBase, XMSSKeyParameters) under
 * the name that copy gives it: the part it keeps as given. No member of it is called and its class is not in the tree.
 */
public final class Allocator {
    private Allocator() {
    }
}

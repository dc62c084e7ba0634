package unnamed;

/**
 * A type of ArrayBackedDescriptor (a hash-based signature private key's parameters on KeyBase, XMSSKeyParameters) under
 * the name that copy gives it: its first part (the parameter set both other parts are built from). No member of it is called and its class is not in the tree.
 */
public final class TrackGroup {
    private TrackGroup() {
    }
}

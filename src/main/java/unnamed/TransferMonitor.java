package unnamed;

/** A handover session's transfer watch (SurfacePlacementWatch's session role); the tree calls none of its members. */
public final class TransferMonitor {
}

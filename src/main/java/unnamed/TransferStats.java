package unnamed;

/** A handover session's transfer counts (SurfacePlacementWatch's session role); the tree reads none of them. */
public final class TransferStats {
}

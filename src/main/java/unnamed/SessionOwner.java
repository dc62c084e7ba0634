package unnamed;

/**
 * What holds a handover session (SurfacePlacementWatch's session role keeps it); no code in the tree
 * calls a member of it.
 */
public interface SessionOwner {
}

package unnamed;

/**
 * Where a handover session stands (SurfacePlacementWatch's session role): it starts by closing the
 * old one. The later states are in no file of the tree.
 */
public enum HandoverState {
    CLOSING_OLD
}

package unnamed;

/** kotlinx's AbstractSharedFlowSlot under its R8 name: one collector's slot in a shared or state flow. */
public abstract class q3 {
}

package unnamed;

/** A role of the R8-merged DeviceHelper/AppUtils that the tree calls no member of. */
public interface uj5 {
}

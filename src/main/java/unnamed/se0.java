package unnamed;

/** Marker interface (R8 name) of BaseAdapterItem. */
public interface se0 {
}

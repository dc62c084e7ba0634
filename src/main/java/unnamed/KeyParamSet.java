package unnamed;

/** A post-quantum scheme's parameter set (R8 name) that its key generation parameters carry. */
public interface KeyParamSet {
}

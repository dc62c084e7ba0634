package unnamed;

/** A post-quantum scheme's parameter set (R8 name) that its key parameters carry. */
public interface ResourceOwner {
}

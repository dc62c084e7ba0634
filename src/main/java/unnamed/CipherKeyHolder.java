package unnamed;

/** The cipher key holder (R8 name) that a DelegatingWrapper hands on to. */
public interface CipherKeyHolder {
}

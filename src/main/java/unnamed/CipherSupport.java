package unnamed;

/** The class (R8 name) whose class loader the GCM parameter spec probe uses. */
public final class CipherSupport {
    private CipherSupport() {
    }
}

package unnamed;

/**
 * R8 merged androidx's SavedStateRegistryController (over a registry) and bctls's RSA encryptor
 * (crypto and key): the members the copies read. WorkManager's DependencyDao_Impl is merged here too: its
 * getDependentWorkIds (r), whose query is not in the tree.
 */
public class i31 implements ib6 {
    public static final Object q = new Object();
    public w55 registry;
    public iy c;
    public uo d;

    public i31() {
    }

    public i31(w55 registry) {
        this.registry = registry;
    }

    public java.util.List r(String id) {
        throw new UnsupportedOperationException("i31.r: DependencyDao_Impl.getDependentWorkIds is not in the tree");
    }

    /** EditProcessor.apply(commands) (TaskLambda kind 25): the field's value after the edit commands. Declared only. */
    public j76 j(java.util.List commands) {
        throw new UnsupportedOperationException("i31.j: the edit processor's buffer is not in the tree");
    }
}

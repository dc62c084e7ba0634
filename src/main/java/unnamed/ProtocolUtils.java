package unnamed;

/**
 * R8 merged several classes under this name (OkHttp's platform helpers, Coil's cache opener and
 * others, whose members are not written yet); here, a lambda class of the digest factory copy
 * (kind picks the digest it clones), which the factory only builds: its body is not in the tree.
 */
public class ProtocolUtils {
    public final int kind;

    public ProtocolUtils(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/** bctls's ProtocolVersion entry (R8 name): its version, and the versions the negotiation copy accepts (f). */
public abstract class pi4 {
    public static final Versions f = new Versions();

    /** The version. */
    public abstract Object e();

    /** The accepted versions: none are registered here. */
    public static final class Versions {
        public boolean k(Object version) {
            return false;
        }
    }
}

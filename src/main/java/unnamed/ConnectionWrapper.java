package unnamed;

/** play-services' BaseGmsClient (R8 name): the bound service's interface. */
public abstract class ConnectionWrapper {
    public abstract Object getBinder();
}

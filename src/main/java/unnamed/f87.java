package unnamed;

/** play-services' bound service connection under its R8 name. */
public abstract class f87 implements BoundServiceConnection {
}

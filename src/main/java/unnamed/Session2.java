package unnamed;

/** A post-quantum scheme's parameter set (R8 name), named. */
public abstract class Session2 {
}

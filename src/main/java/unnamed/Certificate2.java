package unnamed;

/** The certificate (R8 name) that a TLS certificate entry carries. */
public abstract class Certificate2 {
}

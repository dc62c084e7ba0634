package unnamed;

/** java.security.interfaces.RSAKey's place (R8 name) in the RSA private key interface. */
public interface AsymmetricKey {
}

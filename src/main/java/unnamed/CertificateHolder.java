package unnamed;

/** The credentials a TLS key exchange copy is handed for the client side (R8 name). */
public interface CertificateHolder {
}

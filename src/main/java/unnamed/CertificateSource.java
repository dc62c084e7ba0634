package unnamed;

/** Marks the certificate structures of the X.509 copies (R8 name). */
public interface CertificateSource {
}

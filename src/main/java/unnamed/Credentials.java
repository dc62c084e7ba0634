package unnamed;

/** bctls's TlsCredentials under the name the RSA key exchange copy uses (ClientContext is the same type). */
public interface Credentials {
}

package unnamed;

/** The secret a credentialed decryptor unwraps (R8 name; bctls's TlsSecret as the PSK key exchange copy holds it). */
public abstract class li2 extends Secret {
}

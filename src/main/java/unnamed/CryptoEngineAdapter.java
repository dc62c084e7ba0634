package unnamed;

/** bctls's DH (kind 0) and KEM/other (kind 2) TlsAgreement (R8 name) over a CryptoEngine's domain. */
public class CryptoEngineAdapter implements KeyExchange {
    public final int kind;
    public final CryptoEngine domain;

    public CryptoEngineAdapter(int kind, CryptoEngine domain) {
        this.kind = kind;
        this.domain = domain;
    }
}

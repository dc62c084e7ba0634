package unnamed;

/** bctls's TlsCrypto (R8 members), as the PSK key exchange copy calls it. */
public interface TlsCryptoOps {
    /** createSecret: a TLS secret holding [data]. */
    Secret G(byte[] data);

    /** createDHDomain for the DH configuration. */
    DhDomain w(z dhConfig);

    /** createECDomain for the EC configuration. */
    EcDomain y(KeyParameters ecConfig);
}

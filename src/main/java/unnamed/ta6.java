package unnamed;

/** bctls's TlsCertificate (R8 name) as the certificate copy implements it, under R8's member names. */
public interface ta6 {
    /** getExtension(oid). */
    byte[] a(j0 oid);

    /** createVerifier(signatureAlgorithm). */
    ac6 c(short signatureAlgorithm) throws kb6;

    /** createVerifier(signatureScheme). */
    na6 d(int signatureScheme) throws kb6;

    /** getSigAlgOID. */
    String g();

    byte[] getEncoded();

    /** getLegacySignatureAlgorithm. */
    short i() throws kb6;

    /** checkUsageInRole. */
    ta6 j(int connectionEndRole) throws kb6;

    /** getSigAlgParams. */
    y o();

    /** createEncryptor. */
    ib6 p();
}

package unnamed;

/** OkHttp's ConnectionSpec (R8 name): TLS or cleartext, extensions, its cipher suites and TLS versions. */
public final class ConnectionSpecData {
    public final boolean isTls;
    public final boolean supportsTlsExtensions;
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public ConnectionSpecData(boolean isTls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.isTls = isTls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }
}

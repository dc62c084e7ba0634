package unnamed;

/** OkHttp's TlsVersion (R8 name): its Java name. */
public final class TlsVersionEntry {
    public final String javaName;

    public TlsVersionEntry(String javaName) {
        this.javaName = javaName;
    }
}

package unnamed;

/** OkHttp's CipherSuite (R8 name): its Java name. */
public final class CipherSuiteEntry {
    public final String javaName;

    public CipherSuiteEntry(String javaName) {
        this.javaName = javaName;
    }
}

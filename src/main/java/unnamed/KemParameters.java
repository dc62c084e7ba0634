package unnamed;

/** bctls's TlsKemConfig (R8 name): the ML-KEM named group id and whether this side encapsulates. */
public class KemParameters {
    public int id;
    public boolean forEncryption;
}

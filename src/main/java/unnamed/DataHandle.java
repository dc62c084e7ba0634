package unnamed;

/**
 * bctls's TlsCryptoParameters (R8 name) as the record layer copy reads it: data is the TLS context.
 * R8 gave Compose classes the same name; their members are not written here.
 */
public class DataHandle {
    public Object data;
}

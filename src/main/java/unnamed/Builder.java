package unnamed;

/**
 * bcprov's XMSSPrivateKeyParameters.Builder (R8 name, R8 field names): the parameters (y), the secret key
 * seed (q) and PRF (x), the public seed (X), the root (Y), a saved state (Z), the index (c) and the
 * requested last index (d, -1 for none).
 */
public final class Builder {
    public final Object y;
    public byte[] q;
    public byte[] x;
    public Object X;
    public Object Y;
    public Object Z;
    public int c;
    public int d = -1;

    public Builder(HashParams params) {
        this.y = params;
    }
}

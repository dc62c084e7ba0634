package unnamed;

/** BouncyCastle's XMSSAddress.Builder (R8 name): the fields of a hash tree address of one type. */
public final class Prng {
    public final int type;
    public int layer;
    public long tree;
    public int serialNumber;
    public int notBefore;
    public int notAfter;
    public int keyAndMask;

    public Prng(int type) {
        this.type = type;
    }
}

package unnamed;

/** BouncyCastle's SkeinEngine UBI (R8 name): takes message bytes into the chain state. */
public interface UpdateSink {
    void absorb(byte[] in, int inOff, int len, long[] state);
}

package unnamed;

/** BouncyCastle's Mac (R8 name), as the GMAC copy in MultiTypeHolder implements it. */
public interface MacEngine {
    String getAlgorithmName();

    void init(Cipher2 params);

    int getMacSize();

    void update(byte in);

    void update(byte[] in, int off, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}

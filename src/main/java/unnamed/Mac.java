package unnamed;

/** BouncyCastle's Mac (R8 name), as the Skein MAC copy in ValueHolder implements it. */
public interface Mac {
    void init(Cipher2 params);

    String getAlgorithmName();

    int getMacSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}

package unnamed;

/**
 * BouncyCastle's SkeinEngine as the Skein MAC copy (ValueHolder kind 7) reads it: sizes in bytes, the chain state,
 * the one-byte buffer and the UBI sink; the hashing hands on to bcprov's SkeinEngine.
 */
public final class SkeinEngine {
    public final Threefish config;
    public final int macSize;
    public final long[] initialState;
    public final long[] state;
    public final byte[] oneByte = new byte[1];
    public UpdateSink updater;
    private final org.bouncycastle.crypto.digests.SkeinEngine engine;

    public SkeinEngine(int stateBytes, int macSize) {
        this.config = new Threefish(stateBytes);
        this.macSize = macSize;
        this.initialState = new long[stateBytes / 8];
        this.state = new long[stateBytes / 8];
        this.engine = new org.bouncycastle.crypto.digests.SkeinEngine(stateBytes * 8, macSize * 8);
    }

    /** The table's entries are the Skein parameters by type (0 is the key). */
    public void init(PropertyTable params) {
        engine.init(new org.bouncycastle.crypto.params.SkeinParameters.Builder(params.table).build());
        updater = (in, inOff, len, chain) -> engine.update(in, inOff, len);
    }

    /** Starts a new UBI of the given type; 48 (the message) restarts the engine. */
    public void start(int type) {
        engine.reset();
    }

    public int doFinal(byte[] out, int outOff) {
        return engine.doFinal(out, outOff);
    }

    /** The Threefish block cipher's state size. */
    public static final class Threefish {
        public final int stateBytes;

        public Threefish(int stateBytes) {
            this.stateBytes = stateBytes;
        }
    }
}

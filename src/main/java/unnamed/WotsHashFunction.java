package unnamed;

/** XMSS's WOTS+ as the BDS key copy types it (`HashFunction`, R8 name): bcprov's WOTSPlus. */
public final class WotsHashFunction extends HashFunction {
    /** bcprov's WOTSPlus (package-private there). */
    public final Object wots;

    public WotsHashFunction(Object wots) {
        this.wots = wots;
    }

    /** Sets the secret and public seeds (WOTSPlus.importKeys). */
    public void init(byte[] secretKeySeed, byte[] publicSeed) {
        XmssInternals.call(wots, "importKeys", new Class<?>[]{byte[].class, byte[].class}, secretKeySeed, publicSeed);
    }
}

package unnamed;

/** XMSS's WOTS+ as the BDS key copy types it (`HashFunction`, R8 name): bcprov's WOTSPlus. */
public final class WotsHashFunction extends HashFunction {
    /** bcprov's WOTSPlus (package-private there). */
    public final Object wots;

    public WotsHashFunction(Object wots) {
        this.wots = wots;
    }
}

package unnamed;

/** WorkManager's constraint defaults (R8 name): the network request timeout, 1000 ms (DefaultNetworkRequestTimeoutMs). */
public final class xs6 {
    public static final long b = 1000L;

    private xs6() {
    }
}

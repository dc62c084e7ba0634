package unnamed;

/** Coil's EmptyNetworkObserver (R8 name, kind 3): reports online and watches nothing. */
public final class FallbackNetworkMonitor implements NetworkMonitor {
    public final int kind;

    public FallbackNetworkMonitor(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}

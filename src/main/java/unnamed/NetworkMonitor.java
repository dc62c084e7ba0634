package unnamed;

/** Coil's NetworkObserver (R8 name). */
public interface NetworkMonitor {
    boolean isConnected();

    void shutdown();
}

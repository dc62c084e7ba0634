package unnamed;

/** Something a holder detaches from when its action asks (HostFragment's controller). */
public interface Detachable {
    void detach();
}

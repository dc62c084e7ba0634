package unnamed;

/** qt5's companion: the lock of its once-per-process crash hook. */
public final class nt5 {
}

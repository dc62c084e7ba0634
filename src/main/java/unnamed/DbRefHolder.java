package unnamed;

/** Room's DBRefHolder, handed to OpenHelper; the real framework helper keeps its own database reference. */
public final class DbRefHolder {
}

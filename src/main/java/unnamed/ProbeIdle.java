package unnamed;

/** No candidate probed yet. */
public final class ProbeIdle extends ProbeState {
    public static final ProbeIdle INSTANCE = new ProbeIdle();
}

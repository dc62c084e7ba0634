package unnamed;

/** The surface placement's self-test: its settings and the frame monitor running for it. */
public final class SurfacePlacementChecker {
    public final Object settings;
    public FrameMonitor monitor;

    public SurfacePlacementChecker(Object settings) {
        this.settings = settings;
    }
}

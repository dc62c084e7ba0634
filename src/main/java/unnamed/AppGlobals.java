package unnamed;

/** Process-wide holders of the playback recovery controller and of the app's decision handler. */
public final class AppGlobals {
    private AppGlobals() {
    }

    /** The installed recovery controller; null while the controller mode is OFF. */
    public static volatile PlaybackRecoveryController recoveryController;

    /** Carries out the controller's decisions; without one, a decision is dropped. */
    public static volatile DecisionSink decisionSink;
}

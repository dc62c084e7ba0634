package unnamed;

/** The recovery coordinator's actions as Java code asks about them (AppUtils.decide). */
public final class DecisionInputs {
    /** The healing of a software-decoding fallback (the hardware decoder set again). */
    public static final ControllerAction HWDEC_RECOVERY = Healing.INSTANCE;

    private DecisionInputs() {
    }
}

/*
 * Tracks a bitrate governor's phase and ladder step, and turns transitions into event objects
 * added to a list the caller supplies. getRateMultiplier reads the phase. enterGovernor moves the
 * ladder from BLOCK5 to GOVERNOR unless a guard blocks it, and resetToNormal moves it back.
 * addPendingRecovery emits at most one event per armed recovery; resetToNormal calls it first, so
 * that event comes before the reset event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BitrateGovernor {

    public static final GovernorCompanion Companion = new GovernorCompanion();

    public final GovernorPolicy host;
    public GovernorPhase state;

    public GovernorMode ladderStep;

    public Double targetRate;
    public boolean hasFallback;

    public Double lastRate;
    public Double rateLimit;
    public boolean wasGoverned;

    public Double speedLimit;
    public CatchupState lastEvent;
    public Double recoveryStartValue;
    public boolean pendingRecovery;
    public Double nextCheckValue;
    public boolean lowBufferLatched;
    public Double bufferLow;
    public Double bufferHigh;
    public Double governorStartValue;
    /** Why the governor last declined to take over. */
    public ControllerVerdict lastDecision;
    public final ArrayList bufferSamples;

    /**
     * A null policy throws NullPointerException from getClass before any field is set; the
     * governor starts in phase NORMAL at ladder step BLOCK5.
     */
    public BitrateGovernor(GovernorPolicy policy) {
        policy.getClass();
        this.host = policy;
        this.state = GovernorPhase.NORMAL;
        this.ladderStep = GovernorMode.BLOCK5;
        this.bufferSamples = new ArrayList();
    }

    public final double getRateMultiplier() {
        // Depends on the declaration order of GovernorPhase: ordinal 0 gives 1.0, 1 gives 0.97 and
        // 2 gives 0.92, so reordering the constants changes the rate.
        int ordinal = this.state.ordinal();
        GovernorPolicy policy = this.host;
        double multiplier;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Preconditions3.unreachable();
                    multiplier = 0.0;
                } else {
                    policy.getClass();
                    multiplier = 0.92;
                }
            } else {
                policy.getClass();
                multiplier = 0.97;
            }
        } else {
            policy.getClass();
            multiplier = 1.0;
        }

        return multiplier;
    }

    public final void addPendingRecovery(double fillRate, Double speedLimit, String reason, ArrayList out) {
        Double target = this.recoveryStartValue;
        // Fires only when armed and a start value exists, then clears both so a repeat call adds
        // nothing; e.g. a start of 0.4 and a fill rate of 0.7 report a delta of about 0.3.
        if (this.pendingRecovery && target != null) {
            this.pendingRecovery = false;
            this.recoveryStartValue = null;
            out.add(new RecoveryEvent(fillRate - target, speedLimit, reason));
        }
    }

    public final void onLowBuffer(String reason, double fillRate) {
        // Only low-buffer reasons are sampled, and the whole list is re-sorted after each append.
        if (reason.equals("low-buffer")) {
            Double sample = fillRate;
            this.bufferSamples.add(sample);
            Collections2.sortWithComparator(this.bufferSamples, new SampleEntry(fillRate, this, 1), true);
        }
    }

    public final void applyStateChange(GovernorPhase nextVal, double fillRate, GovernorInput playerInput, String reason, ArrayList out) {
        this.state = nextVal;
        this.lastRate = fillRate;
        // Appends a phase event even when nextVal equals the current phase, unlike resetToNormal.
        out.add(new PhaseChangeEvent(nextVal, playerInput.primary, playerInput.secondary, reason));
    }

    public final List enterGovernor(String reason, double fillRate) {
        reason.getClass();
        // The verdict text names the first failing guard in this order: ladder not at BLOCK5,
        // fallback active, low buffer latched. A decline leaves the ladder unchanged and returns
        // an empty list.
        if (this.ladderStep != GovernorMode.BLOCK5 || this.hasFallback || this.lowBufferLatched) {
            this.lastDecision = new ControllerVerdict(false, null, this.ladderStep != GovernorMode.BLOCK5 ? "Regler führt schon"
                    : this.hasFallback ? "Ausweichweg aktiv" : "Vorrat unter der Schwelle", 14);
            return EmptyLists.EMPTY;
        }
        this.ladderStep = GovernorMode.GOVERNOR;
        this.nextCheckValue = null;
        // Only the first entry records its start fill rate, and resetToNormal does not clear it.
        if (this.governorStartValue == null) {
            this.governorStartValue = fillRate;
        }
        return Objects2.listOf(new TookOver("Leiter: " + reason));
    }

    public final void resetToNormal(String reason, double fillRate, ArrayList out) {
        this.addPendingRecovery(fillRate, null, reason, out);
        this.ladderStep = GovernorMode.BLOCK5;
        this.nextCheckValue = null;
        out.add(new ResetEvent(reason));
        GovernorPhase current = this.state;
        GovernorPhase normal = GovernorPhase.NORMAL;
        if (current != normal) {
            this.state = normal;
            this.lastRate = fillRate;
            out.add(new PhaseChangeEvent(normal, null, null, reason));
        }
    }
}

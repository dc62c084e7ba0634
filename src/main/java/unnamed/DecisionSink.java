package unnamed;

/** Carries out a decision of the recovery controller (DECIDE mode only). */
public interface DecisionSink {
    void accept(PendingDecision decision);
}

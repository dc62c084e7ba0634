package unnamed;

/** The relay connection's response ended. */
public final class FinishedOutcome extends RelayOutcome {
    public static final FinishedOutcome INSTANCE = new FinishedOutcome();
}

package unnamed;

/** The relay connection was aborted. */
public final class AbortedOutcome extends RelayOutcome {
    public static final AbortedOutcome INSTANCE = new AbortedOutcome();
}

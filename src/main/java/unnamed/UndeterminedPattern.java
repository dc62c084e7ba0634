package unnamed;

/** Too little data to tell how the stream delivers. */
public final class UndeterminedPattern extends EmissionSchedule {
    public static final UndeterminedPattern INSTANCE = new UndeterminedPattern();

    private UndeterminedPattern() {
    }

    @Override
    public String toString() {
        return "Undetermined";
    }
}

package unnamed;

/** The two player readings a governor phase change is based on. */
public final class GovernorInput {
    public final Double primary;
    public final Double secondary;

    public GovernorInput(Double primary, Double secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

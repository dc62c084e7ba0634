package unnamed;

/** The two arguments a deferred invocation passes on. */
public final class StepArgs {
    public final Object first;
    public final Object second;

    public StepArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

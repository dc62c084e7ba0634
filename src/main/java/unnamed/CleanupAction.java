package unnamed;

/** A clean-up step run once. */
public interface CleanupAction {
    void execute();
}

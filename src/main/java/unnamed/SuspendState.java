package unnamed;

/** The state a resumable frame keeps between resumptions. */
public interface SuspendState {
}

package unnamed;

/** The caller state a suspend frame keeps. */
public interface CallerState {
}

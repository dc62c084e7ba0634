package unnamed;

/** The owner of a screen entry. */
public interface ScreenOwner {
}

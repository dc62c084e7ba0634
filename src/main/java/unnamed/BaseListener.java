package unnamed;

/** Base of the event listeners; declares nothing. */
public interface BaseListener {
}

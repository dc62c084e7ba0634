package unnamed;

/** Base of the event states; declares nothing of its own. */
public abstract class EventState {
}

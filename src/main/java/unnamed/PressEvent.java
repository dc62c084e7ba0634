package unnamed;

/** A press interaction event (no members of its own are called yet). */
public interface PressEvent {
}

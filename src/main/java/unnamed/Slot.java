package unnamed;

/** A press interaction a key press started (no members called yet). */
public interface Slot {
}

package unnamed;

/** A timer a callback holder waits on: a Gate. */
public interface PendingTimer extends Gate {
}

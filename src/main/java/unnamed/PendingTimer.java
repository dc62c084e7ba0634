package unnamed;

/** A timer a callback holder waits on (no members are called). */
public interface PendingTimer {
}

package unnamed;

/** Compose's DeadKeyCombiner state: the accent of a dead key waiting for the next key, or null. */
public final class DeadKeyCombinator {
    public Integer pendingDeadChar;
}

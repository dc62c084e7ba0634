package unnamed;

/** A session's state flag, cleared when the session ends. */
public final class SessionState {
    public boolean active;
}
